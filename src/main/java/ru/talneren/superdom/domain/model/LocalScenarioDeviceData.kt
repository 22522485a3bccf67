/*
 * An empty class with no fields, constructor parameters or members.
 */
package ru.talneren.superdom.domain.model

class LocalScenarioDeviceData
