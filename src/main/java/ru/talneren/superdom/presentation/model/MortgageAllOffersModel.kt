/*
 * Declares a class with no constructor parameters, members or explicit supertype.
 */
package ru.talneren.superdom.presentation.model

class MortgageAllOffersModel
