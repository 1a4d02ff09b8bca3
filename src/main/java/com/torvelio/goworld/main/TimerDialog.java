/*
 * Wraps an AlertDialog that shows a custom layout with a title, a message and an accept button.
 * The dialog is already on screen when the constructor returns; the setters then fill in its text
 * and click handling, and dismiss closes it.
 */
package com.torvelio.goworld.main;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torvelio.goworld.R;

public class TimerDialog {
    Context context;
    AlertDialog dialog;
    TextView titleView;
    TextView messageView;
    TextView acceptView;

    public TimerDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView, so the custom layout replaces the content the dialog
        // sets up when shown and the lookups below find the layout's views.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_dialog_timer);
        titleView = (TextView) window.findViewById(R.id.view_dialog_timer_tv_title);
        messageView = (TextView) window.findViewById(R.id.view_dialog_timer_tv);
        acceptView = (TextView) window.findViewById(R.id.view_dialog_timer_tv_accpt);
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(int message) {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setAcceptListener(View.OnClickListener listener) {
        acceptView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
