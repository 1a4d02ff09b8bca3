/*
 * Shows a full-width dialog announcing the points gained, with a go-to button and a confirm
 * button. The constructor sets up the window and binds the views. Clicking either button dismisses
 * the dialog. The go-to button also calls the OnGotoListener, if one was set through
 * setGotoListener.
 */
package com.torvelio.goworld.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;

public class SignDialog extends Dialog implements View.OnClickListener {

    private TextView integralText;
    private TextView gotoText;
    private TextView confirmText;
    private OnGotoListener gotoListener;

    /**
     * @param integral 积分数
     */
    public SignDialog(Context context, String integral) {
        super(context, R.style.MyDialog);
        // Neither the back key nor a touch outside closes the dialog, so the user has to press one
        // of its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_sign);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Stretches the window to the screen width reported by ScreenUtils; setAttributes applies
        // the change.
        attributes.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(attributes);
        bindIntegral(integral);
    }

    private void bindIntegral(String integral) {
        integralText = (TextView) findViewById(R.id.dialog_sign_integral);
        // When the integral is empty, the text view keeps whatever text the layout gave it.
        if (!StringUtils.isEmpty(integral)) {
            integralText.setText("恭喜您获得了" + integral + "积分");
        }
        gotoText = (TextView) findViewById(R.id.dialog_sign_goto);
        gotoText.setOnClickListener(this);
        confirmText = (TextView) findViewById(R.id.dialog_sign_confirm);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the switch, so the confirm button needs no case of its own.
        dismiss();
        switch (v.getId()) {
            case R.id.dialog_sign_goto:
                if (gotoListener != null) {
                    gotoListener.onGoto();
                }
                break;
        }
    }

    public void setGotoListener(OnGotoListener gotoListener) {
        this.gotoListener = gotoListener;
    }

    public interface OnGotoListener {
        void onGoto();
    }
}
