/*
 * Shows the share bottom sheet layout with its two share icons and a cancel label. Each of the
 * three controls only dismisses the sheet, so no share request is ever sent from here.
 * Constructing the object is what shows the sheet.
 */
package com.jalrelix.buguniao.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R

class ShareCardDialog() {
    init {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.share_dialog) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.findViewById<ImageView>(R.id.wxUser)?.apply {
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }

                v?.findViewById<ImageView>(R.id.wxMoments)?.apply {
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }

                v?.findViewById<TextView>(R.id.cancel)?.apply {
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }

            }
        })
    }
}
