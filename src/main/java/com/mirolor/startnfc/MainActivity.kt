/*
 * Writes the string "at" to each NFC tag scanned while this activity is in the foreground, then
 * reports success or failure in a toast. onCreate closes the activity if the device has no NFC
 * adapter or NFC is turned off. onResume turns on foreground dispatch using NFCTools' pending
 * intent, filters and tech list, and onPause turns it off. Tags then arrive through onNewIntent.
 */
package com.mirolor.startnfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    var mNfcAdapter: NfcAdapter? = null
    var tags: Void? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        NFCTools(this)
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (mNfcAdapter == null) {
            Toast.makeText(this, "设备不支持NFC!", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        if (!mNfcAdapter!!.isEnabled()) {
            Toast.makeText(this, "请在系统设置中先启用NFC功能!", Toast.LENGTH_LONG).show()
            finish()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch stays active only between onResume and onPause, so scanned tags go
        // to this activity.
        mNfcAdapter!!.enableForegroundDispatch(
            this, NFCTools.mPendingIntent, NFCTools.mIntentFilter,
            NFCTools.mTechList
        )
    }

    override fun onPause() {
        super.onPause()
        NFCTools.mNfcAdapter.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tag = intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        // Any exception from the write, including one caused by an intent without a tag, shows the
        // failure toast.
        try {
            NFCTools.writeNFCToTag("at", tag)
            Toast.makeText(this, "激活成功", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "激活失败", Toast.LENGTH_LONG).show()
        }
    }


}
