/*
 * Wraps an AlertDialog that is created and shown as soon as the constructor runs, then filled with
 * the voucher layout. Callers adjust the image and text through the setters after construction.
 * The cancel text dismisses the dialog unless setCancelListener replaces its listener.
 */
package com.torvelio.goworld.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/**功能:优惠券的 弹出窗
*/
public class VoucherDialog {

    Context context;
    AlertDialog dialog;
    ImageView image;
    TextView text;
    TextView cancelText;

    public VoucherDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_voucher_dialogused);
        image = (ImageView) window.findViewById(R.id.view_voucher_dialog_img);
        text = (TextView) window.findViewById(R.id.view_voucher_dialog_text);
        cancelText = (TextView) window.findViewById(R.id.view_voucher_dialog_qx);

        cancelText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Takes a string resource id, not a literal; use setText for a String.
     */
    public void setTextResource(int resId) {
        text.setText(resId);
    }

    public void setText(String txt) {
        text.setText(txt);
    }

    /**
     * Replaces the built-in dismissing listener, so the given listener must call dismiss itself if
     * the dialog should close.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelText.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {

    }


    public void dismiss() {
        dialog.dismiss();
    }
}
