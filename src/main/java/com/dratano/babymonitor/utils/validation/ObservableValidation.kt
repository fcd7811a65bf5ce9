/*
 * Checks a text against an ordered list of regex rules assembled with Builder, and writes each
 * rule's Boolean result into the ObservableField paired with it. validate() runs every rule and
 * returns whether all of them matched. check() returns that stored result again without running
 * the rules, and it is false until validate() has been called.
 */
package com.dratano.babymonitor.utils.validation

import androidx.databinding.ObservableField

/**
 * Checks a value against regex rules; each rule's result is written to the field it was added
 * with, so bound views follow it. check() tells whether the last validated value passed all rules.
 */
class ObservableValidation private constructor(
    private val rules: List<Pair<Regex, ObservableField<*>>>
) {

    private var isValid = false

    fun validate(value: CharSequence?): Boolean {
        // A null value is checked as empty text, so a rule such as MIN_LENGTH_ONE reports false
        // for it instead of throwing.
        val text = value?.toString().orEmpty()
        isValid = true
        // There is no early exit: every rule runs so that every field is updated, even after an
        // earlier rule has failed.
        rules.forEach { (regex, field) ->
            val matches = regex.matches(text)
            @Suppress("UNCHECKED_CAST")
            (field as ObservableField<Any?>).set(matches)
            if (!matches) isValid = false
        }
        return isValid
    }

    fun check(): Boolean = isValid

    object RegexRule {
        /**
         * matches() must cover the whole text, which is why the contains-style rules wrap their
         * class in .*; for MIN_LENGTH, "abc" fails and "abcdefgh" passes.
         */
        val MIN_LENGTH = Regex(".{8,}", RegexOption.DOT_MATCHES_ALL)
        val MIN_LENGTH_ONE = Regex(".+", RegexOption.DOT_MATCHES_ALL)
        val UPPER_AND_LOWER = Regex("(?=.*[a-z])(?=.*[A-Z]).*", RegexOption.DOT_MATCHES_ALL)
        val HAS_NUMBER = Regex(".*[0-9].*", RegexOption.DOT_MATCHES_ALL)
        val SPECIAL_CHAR = Regex(".*[^A-Za-z0-9].*", RegexOption.DOT_MATCHES_ALL)
        val EMAIL = Regex(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        )
        val CAMERA_NUMBER = Regex("[A-Za-z0-9]*MO16[0-9][A-Za-z0-9]*")
        val CAMERA_WITH_APU = Regex(".*MO163.*")
    }

    companion object {
        class Builder {
            private val rules = mutableListOf<Pair<Regex, ObservableField<*>>>()

            fun addRule(rule: Regex, field: ObservableField<*>): Builder {
                rules.add(rule to field)
                return this
            }

            /**
             * toList() freezes the rules, so calling addRule after build() does not change an
             * instance that is already built.
             */
            fun build() = ObservableValidation(rules.toList())
        }
    }
}
