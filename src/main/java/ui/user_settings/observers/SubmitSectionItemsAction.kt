package ui.user_settings.observers

/**
 * Fills the settings list with the loaded sections.
 */
class SubmitSectionItemsAction(val observer: SectionItemsResultObserver) : (List<Any>?) -> Unit {
    override fun invoke(sections: List<Any>?) {
        // A null list submits an empty one, which clears the list.
        observer.activity.settingsAdapter.submitList(sections ?: listOf())
    }
}
