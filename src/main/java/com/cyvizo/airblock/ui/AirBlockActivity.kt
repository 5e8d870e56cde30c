/*
 * Base screen for Airblock controllers. On creation it starts the update helper and registers a
 * response listener tied to the lifecycle, which turns each IntArray status reply into an
 * onStatusChanged call. As the dialog listener, it opens a resized TuneDialog when tuning starts.
 */
package com.cyvizo.airblock.ui

import android.os.Bundle
import cc.makeblock.makeblock.engine.utils.ScreenUtils
import com.cyvizo.airblock.firmwareupdate.AirblockUpdateHelper
import com.cyvizo.airblock.ui.dialog.TuneDialog
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.response.ResponseListener
import com.cyvizo.common.response.ResponseManager

abstract class AirBlockActivity : NotifyBluetoothActivity(),DialogListener{
   override fun onTuneStart() {
       TuneDialog(this).apply {
           show()
           window?.setLayout(
               ScreenUtils.scale(0.74375f),
               ScreenUtils.scale(0.54583335f)
           )
       }
    }

    protected abstract fun onStatusChanged(battery: Float, powerOn: Boolean, land: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirblockUpdateHelper(this)
        // The reply must hold at least three ints, or indexing throws. Entries 1 and 2 count as
        // true only when they equal exactly 1.
        ResponseListener<IntArray>(0x43){
            val b = it[0].toFloat()
            val online = it[1]==1
            val land = it[2]==1
            onStatusChanged(b,online,land)
        }.also {
            ResponseManager.registerWithLifecycle(it,this.lifecycle)
        }
    }


}
