/*
 * Empty class; ServiceDetailsView.initViewPager takes an ArrayList of it.
 */
package ru.talneren.superdom.presentation.fragment.service

class BaseServiceFragment
