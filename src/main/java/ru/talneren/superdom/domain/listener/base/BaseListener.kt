/*
 * An empty interface with no methods to implement.
 */
package ru.talneren.superdom.domain.listener.base

interface BaseListener
