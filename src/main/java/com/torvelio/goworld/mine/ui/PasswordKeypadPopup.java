/*
 * Collects a six-digit numeric password from a keypad popup at the bottom of the anchor's window.
 * Each key press updates a stack of digits, and the six slot views are redrawn from that stack.
 * When the stack reaches six digits, they are joined into a string, passed to the listener, and
 * the popup is dismissed. Construction both builds and shows the popup. In mode 1, the top area,
 * card number and forgot-password row are hidden, and the close button and pay-password label are
 * shown.
 */
package com.torvelio.goworld.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PasswordKeypadPopup extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The length matches the six digit slot views collected in initView.
     */
    private static final int PASSWORD_LENGTH = 6; //密码长度
    private static final String MASK_CHAR = "●"; //遮罩字符

    /**
     * These are grid positions, not key values. They match NumberKeypadAdapter's key string
     * "123456789C0#".
     */
    private static final int KEY_CLEAR = 9; //清空键
    private static final int KEY_ZERO = 10; //数字0
    private static final int KEY_DELETE = 11;//删除键

    RelativeLayout topLayout;
    LinearLayout forgetPwdLayout;
    TextView payPasswordText;
    private TextView digit1;
    private TextView digit2;
    private TextView digit3;
    private TextView digit4;
    private TextView digit5;
    private TextView digit6;
    private TextView forgetPwdText;
    private TextView cardNumText;
    private ImageView closeView;

    private Context context;
    private Stack<Integer> inputStack;//输入流
    private NumberKeypadAdapter keypadAdapter; //按键适配器
    private OnPasswordCompleteListener listener;//监听器
    private List<TextView> digitViews; //密码展示数字列表
    private View anchorView; //弹出视图

    private View rootView;

    private ScrollGridView keypadGrid;
    /**
     * Nothing in this class sets this flag to false, so the slots always show MASK_CHAR rather
     * than the digits.
     */
    private boolean maskInput = true;

    /**
     * Only the value 1 changes anything, and only in the first constructor.
     */
    private int mode = 0;

    /**
     * This constructor leaves the context, stack, adapter and views unset, so none of the keypad
     * methods work on an instance made this way.
     */
    public PasswordKeypadPopup() {
        super();
    }

    /**
     * 显示支付view
     */
    @SuppressLint("InflateParams")
    public PasswordKeypadPopup(Context context, View anchorView, int mode, OnPasswordCompleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.anchorView = anchorView;
        this.mode = mode;
        // The stack, list and adapter must exist before initView, because initView adds the slot
        // views to digitViews and attaches the adapter to the grid.
        inputStack = new Stack<>();
        digitViews = new ArrayList<>();
        keypadAdapter = new NumberKeypadAdapter(context);
        initView();
        // initView has already shown the popup, so these visibility changes apply to a window that
        // is already on screen.
        if (mode == 1) {
            closeView.setVisibility(View.VISIBLE);
            cardNumText.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            forgetPwdLayout.setVisibility(View.GONE);
            payPasswordText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示设置view
     */
    @SuppressLint("InflateParams")
    public PasswordKeypadPopup(Context context, View anchorView, OnPasswordCompleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.anchorView = anchorView;
        inputStack = new Stack<>();
        digitViews = new ArrayList<>();
        keypadAdapter = new NumberKeypadAdapter(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.pop_view, null);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.po_rl_top);
        forgetPwdLayout = (LinearLayout) rootView.findViewById(R.id.pop_lr_forgotpwd);
        payPasswordText = (TextView) rootView.findViewById(R.id.pop_tv_zhifumima);
        digit1 = (TextView) rootView.findViewById(R.id.number_1_textView);
        digit2 = (TextView) rootView.findViewById(R.id.number_2_textView);
        digit3 = (TextView) rootView.findViewById(R.id.number_3_textView);
        digit4 = (TextView) rootView.findViewById(R.id.number_4_textView);
        digit5 = (TextView) rootView.findViewById(R.id.number_5_textView);
        digit6 = (TextView) rootView.findViewById(R.id.number_6_textView);
        forgetPwdText = (TextView) rootView.findViewById(R.id.pop_tv_fotgetpwd);
        cardNumText = (TextView) rootView.findViewById(R.id.pop_cardnum);
        closeView = (ImageView) rootView.findViewById(R.id.pop_close);
        digitViews.add(digit1);
        digitViews.add(digit2);
        digitViews.add(digit3);
        digitViews.add(digit4);
        digitViews.add(digit5);
        digitViews.add(digit6);
        keypadGrid = (ScrollGridView) rootView.findViewById(R.id.numbers_gridView);
        keypadGrid.setAdapter(keypadAdapter);
        keypadGrid.setOnItemClickListener(this);
        closeView.setOnClickListener(this);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置全屏宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度为自适应
        setFocusable(true);
        setAnimationStyle(R.style.__picker_mystyle);//设置动画效果
        setBackgroundDrawable(new ColorDrawable(0xb0000000));//设置背景色
        // The popup is shown from inside initView, so both constructors display it immediately.
        // The anchor view must therefore be attached to a window at construction time.
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //弹出视图显示在底部
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up, a touch whose y position within rootView lies above the top of
                // pop_layout dismisses the popup. The listener returns true for every event, so
                // rootView consumes all touches it receives.
                int popupTop = rootView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < popupTop) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * 点击关闭按钮时关闭弹窗
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_close:
                dismiss();
                break;
        }
    }

    /**
     * 按下键时的触发事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Clearing refreshes the slots itself and skips the completion check below.
        if (position == KEY_CLEAR) {
            clearInput();
        } else {
            if (position == KEY_DELETE) {
                deleteLast();
            } else {
                if (position == KEY_ZERO) {
                    // Position 10 is the "0" key, so it cannot use the position + 1 rule.
                    inputStack.push(0);
                } else {
                    // Positions 0–8 are the keys 1–9; for example, position 4 pushes 5.
                    inputStack.push(position + 1);
                }
            }
            showDigits(inputStack); //修改密码位数
            // The stack is iterated from bottom to top, so pressing 1, 2, 3, 4, 5, 6 in that order
            // yields "123456". The listener is called before dismiss, and the stack is not cleared
            // afterwards.
            if (inputStack.size() == PASSWORD_LENGTH) {
                StringBuilder sb = new StringBuilder();
                for (Integer d : inputStack) sb.append(d);
                //接口监听回调
                listener.onPasswordComplete(sb.toString());
                dismiss();
            }
        }
    }

    /**
     * 密码设置清除
     */
    public void clearInput() {
        inputStack.clear();
        showDigits(inputStack);
    }

    //删除密码
    public void deleteLast() {
        // An empty stack is left unchanged, so pressing delete with no input does nothing.
        if (!inputStack.empty() && inputStack.size() <= PASSWORD_LENGTH) inputStack.pop();
    }

    /**
     * 密码显示位数
     */
    public void showDigits(Stack<Integer> stack) {
        // Slots below the stack size are filled and the rest are blanked. For example, with two
        // digits entered, slots 0 and 1 show "●" and slots 2–5 are empty.
        int length = digitViews.size();
        for (int i = 0; i < length; i++) {
            if (i < stack.size()) {
                if (maskInput) digitViews.get(i).setText(MASK_CHAR);
                else digitViews.get(i).setText(String.valueOf(stack.get(i)));
            } else digitViews.get(i).setText("");
        }
    }

    /**
     * 定义一个接口用于回调密码输入完毕
     */
    public interface OnPasswordCompleteListener {
        /**
         * Called once per completed entry, with the six digits as a string in the order they were
         * typed.
         */
        void onPasswordComplete(String password);
    }
}
