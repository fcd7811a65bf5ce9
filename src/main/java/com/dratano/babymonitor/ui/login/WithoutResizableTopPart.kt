package com.dratano.babymonitor.ui.login

/**
 * Marks a login fragment whose screen keeps the top part (header) at its size when the keyboard
 * opens.
 */
interface WithoutResizableTopPart
