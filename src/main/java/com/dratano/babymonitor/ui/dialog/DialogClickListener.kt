/*
 * Declares dialog callbacks: a click that carries a string, and a close.
 */
package com.dratano.babymonitor.ui.dialog

interface DialogClickListener {

    fun onClick(data: String)

    fun onCloseClick()
}
