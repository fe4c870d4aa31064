/*
 * Prepares the NFC pieces an activity needs to receive tags and writes text to a tag. Construction
 * stores the default adapter and a mutable single-top PendingIntent back to the same activity,
 * kept in companion fields next to a tag-discovered filter and an Ndef tech list; writeNFCToTag
 * connects and writes one text record.
 */
package com.mirolor.startnfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef

class NFCTools(activity: Activity) {
    init {
        // Without an adapter mNfcAdapter stays unset, and reading it throws
        // UninitializedPropertyAccessException.
        NfcAdapter.getDefaultAdapter(activity)?.let { mNfcAdapter = it }
        mPendingIntent = PendingIntent.getActivity(activity, 0, Intent(activity, activity.javaClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE)
    }

    companion object {
        lateinit var mNfcAdapter: NfcAdapter
        lateinit var mPendingIntent: PendingIntent
        val mIntentFilter = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
        val mTechList = arrayOf(arrayOf(Ndef::class.java.name))

        fun writeNFCToTag(msg: String, tag: Tag?) = Ndef.get(tag).use {
            it.connect()
            it.writeNdefMessage(NdefMessage(NdefRecord.createTextRecord(null, msg)))
        }
    }
}
