/*
 * Keeps one back stack of fragments per tab, all shown in one container view, with each stack
 * holding fragment tags rather than fragments. A tag is resolved to a fragment first through a
 * weak cache and then through the FragmentManager. `rootFragments` must be set before
 * `initialize`, which builds one stack per root and adds the root fragment at the chosen index.
 * Pushes and pops play `animateOut` on the outgoing fragment, and its hide or remove runs later
 * through a posted `DelayedTransaction`, while `showTopFragment` re-shows whatever tag is left on
 * top. `currentFragment` caches the visible fragment, and `getCurrentFrag` rebuilds it from the
 * top of the stack.
 */
package com.dratano.babymonitor.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratano.babymonitor.ui.BaseFragment
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * `delayBeforeTransaction` is the time in milliseconds between `animateOut` and the delayed hide
 * or remove; `initialize` overwrites it.
 */
class FragmentController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int, private var delayBeforeTransaction: Long = 500L) {
    companion object {
        /**
         * Strategies read by `DelayedTransaction` for the outgoing fragment: NONE only sets
         * animations, HIDE hides the fragment and REMOVE removes it.
         */
        object PushType {
            const val NONE = 0
            const val HIDE = 1
            const val REMOVE = 3
        }
    }

    // General
    var rootFragments: List<Fragment>? = null
    /**
     * The last fragment made visible; it can be stale, so read it through `getCurrentFrag`.
     */
    private var currentFragment: Fragment? = null
    /**
     * Maps a tag to a weak reference; entries are added when a fragment is added, and dropped when
     * it is removed or when its reference is found cleared.
     */
    private val fragmentCache = mutableMapOf<String, WeakReference<Fragment>>()
    var currentStackIndex: Int = 0
    /**
     * One stack per root fragment, at the same index as `rootFragments`; the root tag sits at the
     * bottom.
     */
    private val fragmentStacks = mutableListOf<Stack<String>>()

    /**
     * Pops every tag above the bottom one and removes those fragments in a single transaction;
     * stacks of size 0 or 1 are left alone, and an out-of-range `tabIndex` throws.
     */
    fun clearStack(tabIndex: Int = currentStackIndex) {
        val stack = fragmentStacks[tabIndex]

        if (stack.size > 1) {
            val ft = fragmentManager.beginTransaction()

            while (stack.size > 1) {
                val tag = stack.pop()
                val fragment = findFragment(tag)

                fragment?.let {
                    removeFragmentFromTransaction(ft, it)
                }
            }

            // Re-show the top frag
            val topFragment = showTopFragment()
            // `showTopFragment` commits its own show transaction before this removal transaction
            // is committed; it works on `currentStackIndex`, not on `tabIndex`.
            ft.commit()

            currentFragment = topFragment
        }
    }

    /**
     * Must run after `rootFragments` is set; if that list is null, or `index` is out of range,
     * `getRootFragment` throws IllegalStateException.
     */
    fun initialize(index: Int = 0, delayBeforeTransaction: Long = 500L) {
        this.delayBeforeTransaction = delayBeforeTransaction

        // No root fragments gives no stacks at all.
        val count = rootFragments?.size ?: 0

        fragmentStacks.clear()
        for (i in 0 until count)
            fragmentStacks.add(Stack())

        // Set current tab/stack index
        currentStackIndex = index

        // Delete any existing fragments
        val fragmentsToRemove = fragmentManager.fragments.filterNotNull()
        if (fragmentsToRemove.isNotEmpty()) {
            val removalTransaction = fragmentManager.beginTransaction()
            fragmentsToRemove.forEach { removeFragmentFromTransaction(removalTransaction, it) }
            removalTransaction.commit()
        }

        // Have the fragment manager show the root fragment at index
        val initialFragmentTransaction = fragmentManager.beginTransaction()

        // This range holds only `index`, so only that tab gets its root now; the other stacks stay
        // empty until `showTopFragment` adds their root.
        for (i in index..index) {
            currentStackIndex = i

            val fragment = getRootFragment(i)
            val tag = getFragmentTag(fragment)

            // Push the tag to the root-fragments stack
            fragmentStacks[currentStackIndex].push(tag)
            addFragmentToTransaction(initialFragmentTransaction, containerId, fragment, tag)
            currentFragment = fragment
        }

        currentStackIndex = index

        initialFragmentTransaction.commit()
    }

    /**
     * Example: stack [A, B, C] with `popDepth` 2 pops C and removes it through the delayed path,
     * pops B and removes it in this transaction, then re-shows A. A `popDepth` larger than the
     * stack throws EmptyStackException, and the return value is always `popDepth`.
     */
    fun popFragmentsFromCurrentStack(popDepth: Int = 1, popAnimation: TransitionAnimations? = null): Int {
        val stack = fragmentStacks[currentStackIndex]

        val transaction = fragmentManager.beginTransaction()

        for (i in 0 until popDepth) {
            val tag = stack.pop()
            val fragment = findFragment(tag)

            if (fragment != null) {
                // The first popped tag is taken to be the visible fragment, so it goes through
                // `animateOutCurrentFragment` and is removed after the delay, not in this
                // transaction.
                if(i == 0) {
                    animateOutCurrentFragment(PushType.REMOVE, popAnimation)
                } else {
                    popAnimation?.let {
                        transaction.setCustomAnimations(it.openAnim, it.closeAnim)
                    }

                    removeFragmentFromTransaction(transaction, fragment)
                }
            }
        }

        // Re-show the top fragment (without fragment transition animation)
        val topFragment = showTopFragment()
        transaction.commit()

        currentFragment = topFragment

        return popDepth
    }

    /**
     * A null fragment does nothing. The outgoing fragment leaves with `popAnimation` under
     * `strategy`, and the new one enters with `pushAnimation`.
     */
    fun pushFragment(fragment: Fragment?, strategy: Int = PushType.HIDE, pushAnimation: TransitionAnimations? = null, popAnimation: TransitionAnimations? = null) {
        fragment?.let {
            val transaction = fragmentManager.beginTransaction()

            // Reads the current fragment before the new one is pushed; only its animation starts
            // now, and the hide or remove is posted for later.
            this.animateOutCurrentFragment(strategy, popAnimation)

            // Add to stack & push on top of the others
            val tag = getFragmentTag(fragment)
            fragmentStacks[currentStackIndex].push(tag)

            pushAnimation?.let {
                transaction.setCustomAnimations(it.openAnim, it.closeAnim)
            }

            this.addFragmentToTransaction(transaction, containerId, fragment, tag)

            transaction.commit()

            currentFragment = fragment
        }
    }

    /**
     * Pops everything above the root; a stack holding at most one tag is left unchanged.
     */
    fun returnToRootFragmentInCurrentStack() {
        val stack = fragmentStacks[currentStackIndex]
        val popDepth = stack.size - 1

        if (popDepth > 0) {
            popFragmentsFromCurrentStack(popDepth)
        }
    }

    /**
     * Pops tags whose fragment cannot be found, puts the first one that resolves back on top and
     * shows it. If none resolve, the stack is empty by then, so the root tag becomes its only
     * entry and the root is added to the container.
     */
    private fun showTopFragment(): Fragment {
        val stack = fragmentStacks[currentStackIndex]
        var fragment: Fragment? = null
        var tag: String? = null

        while (fragment == null && !stack.isEmpty()) {
            tag = stack.pop()
            fragment = findFragment(tag)
        }

        if (fragment != null) {
            stack.push(tag)

            fragmentManager.beginTransaction().show(fragment).commit()

            (fragment as BaseFragment<*>).animateIn()

            return (fragment)
        } else {
            val rootFragment = getRootFragment(currentStackIndex)
            val rootTag = getFragmentTag(rootFragment)
            stack.push(rootTag)

            // Add the tab root fragment to the container
            val transaction = fragmentManager.beginTransaction()
            addFragmentToTransaction(transaction, containerId, rootFragment, rootTag)
            transaction.commit()

            return (rootFragment)
        }
    }

    /**
     * The no-argument `Handler()` binds to the calling thread's Looper, so this must be called on
     * a thread that has one, normally the main thread.
     */
    private fun animateOutCurrentFragment(strategy: Int, transition: TransitionAnimations?) {
        val currentFragment = getCurrentFrag()

        if (currentFragment != null) {
            (currentFragment as BaseFragment<*>).animateOut()
            Handler().postDelayed(DelayedTransaction(currentFragment, this, strategy, transition), delayBeforeTransaction)
        }
    }

    /**
     * Runs after the delay and hides or removes `fragment` per `strategy`;
     * `commitAllowingStateLoss` lets the commit go through even if the activity state was saved
     * during the delay.
     */
    private class DelayedTransaction(private val fragment: Fragment, private val controller: FragmentController, private val strategy: Int, private val animations: TransitionAnimations?) : Runnable {
        override fun run() {
            val ft = controller.fragmentManager.beginTransaction()

            when (strategy) {
                PushType.NONE -> {
                    animations?.let {
                        ft.setCustomAnimations(it.openAnim, it.closeAnim)
                    }
                }

                PushType.HIDE -> {
                    animations?.let {
                        ft.setCustomAnimations(it.openAnim, it.closeAnim)
                    }

                    ft.hide(fragment)
                }

                PushType.REMOVE -> {
                    animations?.let {
                        ft.setCustomAnimations(it.openAnim, it.closeAnim)
                    }

                    controller.removeFragmentFromTransaction(ft, fragment)
                }
            }

            ft.commitAllowingStateLoss()
        }
    }

    /**
     * The same exception and message are used for a null list and for an out-of-range index.
     */
    private fun getRootFragment(index: Int): Fragment = rootFragments?.getOrNull(index) ?: throw IllegalStateException("Root fragments is null")

    /**
     * Returns fragments from bottom to top, skipping tags that no longer resolve; an out-of-range
     * `index` throws.
     */
    fun getStack(index: Int): Stack<Fragment>? {
        val stack = Stack<Fragment>()

        fragmentStacks[index].forEach { tag ->
            findFragment(tag)?.let {
                stack.add(it)
            }
        }

        return stack
    }

    fun isRootFragment(): Boolean {
        // False when no stack exists at `currentStackIndex`.
        return fragmentStacks.getOrNull(currentStackIndex)?.size == 1
    }

    // State save/restore
    @SuppressLint("UseSparseArrays")
    fun onSaveInstanceState(outState: Bundle) {
        // Create serializable list
        val list = HashMap<Int, MutableList<String>>()

        // A Stack iterates from the bottom, so each saved list runs root first and restore pushes
        // the tags back in the same order.
        fragmentStacks.forEachIndexed { index, stack ->
            list[index] = mutableListOf()
            stack.forEach { fragmentTag ->
                list[index]?.add(fragmentTag)
            }
        }

        outState.putSerializable("ARG_FRAGMENT_TAGS", list)
        outState.putInt("ARG_CURRENT_STACK_INDEX", currentStackIndex)
    }

    /**
     * Tags that the manager no longer finds are skipped. `fragmentStacks[k]` must already exist
     * for each saved key; when `rootFragments` is null, only one stack is created and the first
     * fragment found becomes the sole root.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        currentStackIndex = savedInstanceState.getInt("ARG_CURRENT_STACK_INDEX")
        val map = savedInstanceState.getSerializable("ARG_FRAGMENT_TAGS") as Map<Int, List<String>>

        map.keys.forEach { k ->
            val tags = map[k]

            tags?.forEach { tag ->
                val fragment = fragmentManager.findFragmentByTag(tag)

                fragment?.let { f ->
                    if (rootFragments == null) {
                        rootFragments = listOf(f)
                        fragmentStacks.add(Stack())
                    }
                    fragmentStacks[k].push(getFragmentTag(f))
                }
            }
        }
    }

    // Private
    private fun removeFragmentFromTransaction(ft: FragmentTransaction, fragment: Fragment) {
        // The cache entry goes at once, but the fragment leaves only when `ft` commits.
        val tag = fragment.tag

        tag?.let {
            fragmentCache.remove(tag)
        }

        ft.remove(fragment)
    }

    private fun addFragmentToTransaction(ft: FragmentTransaction, resId: Int, fragment: Fragment, tag: String) {
        fragmentCache[tag] = WeakReference(fragment)
        ft.add(resId, fragment, tag)
    }

    /**
     * Tries the weak cache first, drops an entry whose reference was cleared, then falls back to
     * `findFragmentByTag`; a null tag gives null.
     */
    private fun findFragment(tag: String?): Fragment? {
        var fragment: Fragment? = null

        if (tag != null) {
            val fragRef = fragmentCache[tag]

            if (fragRef != null) {
                fragment = fragRef.get()
                if (fragment == null) {
                    fragmentCache.remove(tag)
                }
            }

            if (fragment == null) {
                fragment = fragmentManager.findFragmentByTag(tag)
            }
        }

        return fragment
    }

    /**
     * Every instance of one class gets the same tag. A class with no canonical name, such as an
     * anonymous one, gets the string "null" from the template.
     */
    private fun getFragmentTag(fragment: Fragment): String = "${fragment.javaClass.canonicalName}"

    /**
     * Rebuilds the cached value from the stack top when it is null, not added or detached; if the
     * top tag does not resolve, the old value is returned as it is.
     */
    fun getCurrentFrag(): Fragment? {
        if (currentFragment == null || !currentFragment!!.isAdded || currentFragment!!.isDetached) {
            if (fragmentStacks.isEmpty()) {
                return null
            }

            val stack = fragmentStacks[currentStackIndex]

            if (!stack.isEmpty()) {
                val tag = stack.peek()
                val frag = findFragment(tag)
                if (frag != null) {
                    currentFragment = frag
                }
            }
        }

        return currentFragment
    }

}
