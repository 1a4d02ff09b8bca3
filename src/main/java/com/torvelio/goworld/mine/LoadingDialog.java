package com.torvelio.goworld.mine;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Project : GO-WORLD
 * ClassName : LoadingDialog
 * A plain progress dialog showing the given message.
 */

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String msg) {
        super(context);
        setMessage(msg);
        setCanceledOnTouchOutside(false);
    }
}
