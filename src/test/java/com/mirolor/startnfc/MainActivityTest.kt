/*
 * Checks that creating MainActivity without NFC support finishes it and shows the expected toast.
 */
package com.mirolor.startnfc

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun withoutNfcItFinishes() {
        // create() runs onCreate, so isFinishing reflects what onCreate did before returning.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).create().get().isFinishing)
        assertTrue(ShadowToast.showedToast("设备不支持NFC!"))
    }
}
