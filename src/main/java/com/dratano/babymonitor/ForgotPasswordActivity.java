/*
 * Lets the user request a password-reset code for an email address. The send button and the
 * keyboard's Enter or Done action run the same validation. sendVerificationCode then starts a
 * ServerRequest for a URL built from BASE_URL, the email with '@' encoded, APP_ID, the device
 * language and "forgotpassword". handleResponse opens EmailVerification with the email when
 * messageCode is 200 and shows an alert otherwise. The remember-password link goes back to
 * LoginActivity.
 */
package com.dratano.babymonitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratano.mvc.Response;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;

import java.util.Locale;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {
	private Button sendButton;
	private EditText emailField;
	private TextView rememberPwdView, titleView;
	/**
	 * Last submitted field text. It is set before sendVerificationCode, which rebuilds the URL
	 * from it, and is later passed to EmailVerification.
	 */
	private String email;
	private TextInputLayout emailInputLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// contentView, inflater, container and headerView are not declared here and come from
		// BaseActivity.
		contentView = inflater.inflate(R.layout.forgot_password_layout, null);
        this.container.addView(contentView);
		headerView.setVisibility(View.GONE);
		rememberPwdView = (TextView) this.container.findViewById(R.id.tv_remember_pwd_forgot);
		rememberPwdView.setTypeface(AppUtils.getRegularTypeface(this));
		// Two-colour prompt with the login word highlighted.
		String html="<font color=#474a53>"+getString(R.string.pwd_remember)+" </font> <font color=#0495d6>"+getString(R.string.login)+"</font>";
		rememberPwdView.setText(Html.fromHtml(html));
		emailInputLayout = (TextInputLayout) this.container.findViewById(R.id.tv_forgot_email);
		emailInputLayout.setTypeface(AppUtils.getRegularTypeface(this));
		titleView = (TextView) this.container.findViewById(R.id.txt_title);
		titleView.setTypeface(AppUtils.getTitleTypeface(this));
		emailField = (EditText) this.container.findViewById(R.id.et_forgot_email);
		emailField.setTypeface(AppUtils.getRegularTypeface(this));
		sendButton = (Button) this.container.findViewById(R.id.bt_forgot_send);
		sendButton.setTypeface(AppUtils.getRegularTypeface(this));
		setupUI(findViewById(R.id.layout_forgot_password));
		rememberPwdView.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Enter or Done submits. Every path returns false, so the event is never reported
				// as consumed, even after a request starts.
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					AppUtils.hideKeyboard(ForgotPasswordActivity.this);
					email = emailField.getText().toString();
					// Whitespace-only input counts as empty, but a valid address is sent
					// untrimmed.
					if(email.trim().length() <= 0) {
						AppUtils.showAlert(ForgotPasswordActivity.this, getResources().getString(R.string.email_Error_Message));
						return false;
					}
					if(email.trim().length() > 0 && !AppUtils.isValidEmail(email)) {
						AppUtils.showAlert(ForgotPasswordActivity.this, getResources().getString(R.string.invalid_email));
						return false;
					}
					sendVerificationCode(ApiEndpoints.BASE_URL+email.replace("@","%40")+"/"+AppConstants.APP_ID+"/"+ Locale.getDefault().getLanguage()+"/forgotpassword");
					return handled;
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_remember_pwd_forgot:
			AppUtils.hideKeyboard(ForgotPasswordActivity.this);
			Intent intent = new Intent(this, LoginActivity.class);
			// CLEAR_TOP returns to an existing LoginActivity in the task instead of stacking a new
			// one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
			finish();
			break;
		case R.id.bt_forgot_send:
			AppUtils.hideKeyboard(ForgotPasswordActivity.this);
			email = emailField.getText().toString();
			if(email.trim().length() <= 0) {
				AppUtils.showAlert(ForgotPasswordActivity.this, getResources().getString(R.string.email_Error_Message));
				return;
			}
			if(email.trim().length() > 0 && !AppUtils.isValidEmail(email)) {
				AppUtils.showAlert(ForgotPasswordActivity.this, getResources().getString(R.string.invalid_email));
				return;
			}
			sendVerificationCode(ApiEndpoints.BASE_URL+email.replace("@","%40")+"/"+AppConstants.APP_ID+"/"+ Locale.getDefault().getLanguage()+"/forgotpassword");
			break;
		default:
			break;
		}
	}

	public final void sendVerificationCode(String url) {
		// The URL must equal, ignoring case, the one rebuilt from the current email, so only a
		// forgot-password URL for that email starts a request.
		if (url.equalsIgnoreCase(ApiEndpoints.BASE_URL+email.replace("@",
        "%40")+"/"+AppConstants.APP_ID+"/"+ Locale.getDefault().getLanguage()+"/forgotpassword")) {
			// The request is given this activity, whose handleResponse receives the reply.
			serverRequest = new ServerRequest(getString(R.string.sending_verification_code),
		            url, this);
			serverRequest.start();
		}
	}

	@Override
	public final void handleResponse(String response, String mUrl) {
		try {
			Response r = new Gson().fromJson(
			        response, Response.class);
			// Only messageCode 200 counts as success. A null or unparseable response throws and
			// shows the failed-request alert instead.
			switch(r.messageCode) {
			case 200:
				doWithEmailRegistration();
				break;
			default:
				AppUtils.showAlert(this,
				        getString(R.string.invalid_email_please_try_again));
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppUtils.showAlert(this,
			        getString(R.string.alert_failed_request_message));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the screen view under "Forgot Password" on every resume.
		DorelApplication.getInstance().sendScreenView("Forgot Password");
	}

	private void doWithEmailRegistration() {
		try {
		    Intent i = new Intent(this,EmailVerification.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			// The originating class name tells EmailVerification which flow opened it, alongside
			// the email to verify.
			i.putExtra("intent_activity_name",ForgotPasswordActivity.class.getName());
			i.putExtra("intent_email",email);
			
			startActivity(i);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
