package ru.talneren.superdom.presentation.presenter

class NewsfeedPresenter {
    /**
     * The newsfeed's two tabs.
     */
    enum class SCREEN_TYPE { GENERAL, SERVICE }
}
