/*
 * Holds an ordered list of rules and records the message of every rule that a value fails. Each
 * rule pairs a check on a value with a message of type M. StringValidatorBuilder appends rules for
 * strings with Int messages and hands out its validator. validate then runs all rules in insertion
 * order, so the recorded messages keep that order and are replaced on each call.
 */
package com.dratano.babymonitor.utils.validation

class Validator<T : Any, M> {

    /**
     * Filled only through the builder, which appends, so the order of this list sets the order of
     * messages.
     */
    private val rules: MutableList<Rule<T, M>> = mutableListOf()

    internal val messages: MutableList<M> = mutableListOf()

    val allMessages: List<M>
    get() = messages

    /**
     * first() throws NoSuchElementException when messages is empty, as does last() below, so read
     * these only after validate has returned false.
     */
    val firstMessage: M
        get() = messages.first()

    val lastMessage: M
        get() = messages.last()

    /**
     * Iterate all [rules] to check tha passed value satisfies the conditions from all rules
     *
     * @return false if the validation failed and saves unsatisfied conditions to the [messages] - otherwise - true.
     */
    fun validate(value: T): Boolean {
        var isValid = true
        // Cleared first so that messages reflect only the latest value; every rule runs with no
        // early stop, so all failures are collected.
        messages.clear()
        rules.forEach { rule ->
            if (!rule.validate(value)){
                isValid = false
                messages.add(rule.message)
            }
        }
        return isValid
    }


    /**
     * message is a var so that the builder can change it on a rule object it already holds.
     */
    internal abstract class Rule<T, M>(var message: M){
        abstract fun validate(value: T): Boolean
    }

    internal abstract class CriteriaRule<T, C, M>(
        message: M,
        var criteria: C,
    ): Rule<T, M>(message = message)

    class StringValidatorBuilder {
        /**
         * Kept so that repeated setNotEmpty or setMinLength calls reuse one rule object and only
         * update its message.
         */
        private var notEmptyRule: Rule<String, Int>? = null
        private var minLengthRule: CriteriaRule<String, Int, Int>? = null

        private val validator: Validator<String, Int> = Validator()
        fun build() = validator

        fun setMinLength(minValue: Int, message: Int): StringValidatorBuilder {
            validator.rules.run {
                if (minLengthRule == null) {
                    minLengthRule = object : CriteriaRule<String, Int, Int>(message, minValue) {
                        override fun validate(value: String): Boolean {
                            // Example: with criteria 8, "abc1234" (7 chars) fails and "abc12345"
                            // passes; an empty string fails for any criteria, even 0.
                            return value.isNotEmpty() && value.length >= criteria
                        }
                    }
                } else {
                    minLengthRule!!.message = message
                }
                add(minLengthRule!!)
            }
            return this
        }
        fun setNotContainsAll(textList: List<String>, message: Int): StringValidatorBuilder {
            validator.rules.add(object : CriteriaRule<String, List<String>, Int>(message, textList){
                override fun validate(value: String): Boolean {
                    for (containsValue in criteria) {
                        // A single case-insensitive hit fails the rule: for criteria ["mail"], the
                        // value "MyMAIL1" fails. An empty criteria list always passes.
                        if (value.contains(containsValue, ignoreCase = true)) {
                            return false
                        }
                    }
                    return true
                }
            })
            return this
        }
        fun setNotEmpty(message: Int): StringValidatorBuilder {
            validator.rules.run {
                if(notEmptyRule == null) {
                    notEmptyRule = object: Rule<String, Int>(message) {
                        override fun validate(value: String): Boolean {
                            return value.isNotEmpty()
                        }
                    }
                } else {
                    notEmptyRule!!.message = message
                }
                add(notEmptyRule!!)
            }
            return this
        }
        fun setRegex(regex: Regex, message: Int): StringValidatorBuilder {
            validator.rules.add(object : CriteriaRule<String, Regex, Int>(message,regex){
                override fun validate(value: String): Boolean {
                    // matches needs the whole string to fit the pattern; a match on only a
                    // substring fails.
                    return regex.matches(value)
                }

            })
            return this
        }
    }
}
