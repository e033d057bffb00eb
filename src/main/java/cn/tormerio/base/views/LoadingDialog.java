/*
 * Progress dialog built in code: a spinner beside a white message on a dark translucent panel.
 * show(String) sets the message, then shows the dialog. Cancelling calls the listener given at
 * construction.
 */
package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 联网进度框，取消时通知 HttpResponseListener。
 */
public class LoadingDialog extends Dialog {

	private TextView messageView;

	public LoadingDialog(Context context, int theme, final HttpResponseListener listener) {
		super(context, theme);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// An alpha of 0xcc (204 of 255) makes the black panel about 80% opaque.
		layout.setBackgroundColor(0xcc000000);
		layout.setPadding(30, 30, 30, 30);
		layout.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setTextColor(Color.WHITE);
		messageView.setPadding(20, 0, 0, 0);
		layout.addView(messageView);
		setContentView(layout);
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Runs only on cancel, not on dismiss, so closing the dialog from code does not
				// notify the listener.
				listener.onCancelLoadingDialog();
			}
		});
	}

	public void show(String message) {
		messageView.setText(message);
		show();
	}
}
