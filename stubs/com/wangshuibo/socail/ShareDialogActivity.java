// Stand-in for the com.wangshuibo.socail share module: a share screen that shares nothing and closes.
package com.wangshuibo.socail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ShareDialogActivity extends Activity {
    public static void start(Context context, ShareBean share) {
        Intent intent = new Intent(context, ShareDialogActivity.class);
        intent.putExtra("share", share);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
