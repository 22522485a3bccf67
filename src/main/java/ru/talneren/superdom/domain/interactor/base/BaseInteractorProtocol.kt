/*
 * An empty interface that declares no methods.
 */
package ru.talneren.superdom.domain.interactor.base

interface BaseInteractorProtocol
