/*
 * Runs the reset-password screen, where the user types a new password twice and sends it to the
 * update-password endpoint. onCreate wires the views, a hint popup of four criteria checkboxes,
 * and listeners; the password watcher keeps five Boolean flags current and copies the text into
 * password only once every check passes. The reset button and the confirm field's Done action run
 * the same checks before sendRequest posts a JSON body from buildRequestBody. onServerResponse
 * parses the reply: code 200 shows a dialog that returns to LoginActivity, and any other code
 * shows the server's message.
 */
package com.dratano.babymonitor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.google.gson.Gson;
import com.dratano.mvc.Response;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.PasswordMaskTransformation;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ResetPasswordActivity Class displays Update Password Screen and contains functionality to
 * Validate the entered password fulfills the criteria defined and also sends the new password to the Server.
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

	private Button resetButton;
	private EditText passwordField, confirmPasswordField;
	private TextInputLayout  passwordLayout, confirmPasswordLayout;
	/**
	 * email comes from the launching Intent; enteredPassword is the trimmed live text, while
	 * password holds it only after it passed all criteria, so submission must rely on the flags
	 * rather than on password.
	 */
	private String email, enteredPassword, confirmPassword, password;
	private PopupWindow hintPopup;
	private CheckBox minEightCheck, upperLowerCheck, numberCheck, specialCharCheck;
	private TextView titleView, descriptionView, recallPasswordView;
	/**
	 * Flags rewritten on each edit of the password field and read by both submit paths;
	 * upperLowerChecked and upperLowerValid are always set together, so either one reflects the
	 * upper/lower rule.
	 */
	private Boolean upperLowerValid = false, upperLowerChecked = false, hasNumber = false, hasMinLength = false, hasSpecialChar = false;

	// check if user entered password contains forbidden word(s)
	public static boolean isWordAllowed(String s) {
		// Plain substring test, so a forbidden word anywhere inside the password rejects it;
		// callers lower-case the password first.
		for (String w : AppUtils.forbiddenWords.getWords()) {
			if (s.contains(w)) {
				return false; // Word found in forbidden words
			}
		}

		return true; // No forbidden words found
	}

	/**
	 * To build request body for Update Password API
	 * @param requestType ApiEndPoints UPDATE_PASSWORD_URL
	 * @return requestBody
	 */
	private String buildRequestBody(String requestType) {
		// Only the update-password type fills the object; any other type yields the text of an
		// empty JSON object.
		JSONObject requestBody = new JSONObject();

		// The verification code is read from the "intent_key" extra and the language from the
		// device's default locale at send time, so the body reflects the current locale rather
		// than the one at screen start.
		if (requestType.equalsIgnoreCase(ApiEndpoints.UPDATE_PASSWORD_URL)) {
			try {
				// add email id
				requestBody.put("email", email.trim().toLowerCase());
				// add new password
				requestBody.put("password", password);
				// add device token number
				requestBody.put("devicetoken", AppConstants.getDeviceToken(getApplicationContext()));
				// add verification code
				requestBody.put("verificationcode", getIntent().getStringExtra("intent_key"));
				requestBody.put("verificationcodetype", AppConstants.VERIFICATION_CODE_TYPE);
				// add locale language selected by user
				requestBody.put("language", Locale.getDefault().getLanguage());
			} catch (JSONException exception) {
				exception.printStackTrace();
			}
		}

		// On a JSONException the stack trace is printed and the fields put so far are still sent.
		return requestBody.toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// contentView, rootLayout, headerView and layoutInflater are inherited from BaseActivity,
		// which must set them up before this call.
		contentView = layoutInflater.inflate(R.layout.reset_password_layout, null);
		rootLayout.addView(contentView);

		// hide the header
		headerView.setVisibility(View.GONE);

		// resource references of page title heading
		titleView = (TextView) rootLayout.findViewById(R.id.txt_title);
		titleView.setTypeface(AppUtils.getTitleTypeface(this));

		// resource references of recall password text view
		recallPasswordView = (TextView) rootLayout.findViewById(R.id.tv_recall_pwd);
		recallPasswordView.setTypeface(AppUtils.getTypeface(this));
		// Two colour runs give the grey prompt text followed by a blue login word; the whole view
		// is the click target handled in onClick.
		String htmlText = "<font color=#474a53>" +getString(R.string.recall_password)+ " </font> <font color=#0495d6>" +getString(R.string.login)+ "</font>";
		recallPasswordView.setText(Html.fromHtml(htmlText));

		// resource references of password layout
		passwordLayout = (TextInputLayout) rootLayout.findViewById(R.id.tv_pwd_reset);
		passwordLayout.setTypeface(AppUtils.getTypeface(this));

		// resource references of confirm password layout
		confirmPasswordLayout = (TextInputLayout) rootLayout.findViewById(R.id.tv_pwd_cnf_reset);
		confirmPasswordLayout.setTypeface(AppUtils.getTypeface(this));

		passwordField = (EditText) rootLayout.findViewById(R.id.et_pwd_reset);
		confirmPasswordField = (EditText) rootLayout.findViewById(R.id.et_pwd_cnf_reset);

		// resource references and configure for password edit text
		passwordField = (EditText) findViewById(R.id.et_pwd_reset);
		passwordField.setTypeface(AppUtils.getTypeface(this));
		// Input passes through AppUtils.passwordFilter and is capped at 25 characters, so the
		// longest password that can reach the server is 25.
		passwordField.setFilters(new InputFilter[] {AppUtils.passwordFilter, new LengthFilter(25) });
		passwordField.setTransformationMethod(new PasswordMaskTransformation());
		passwordField.setImeOptions(EditorInfo.IME_ACTION_NEXT);

		// resource references and configure for confirm password edit text
		confirmPasswordField = (EditText) findViewById(R.id.et_pwd_cnf_reset);
		confirmPasswordField.setTypeface(AppUtils.getTypeface(this));
		confirmPasswordField.setFilters(new InputFilter[] {AppUtils.passwordFilter, new LengthFilter(25) });
		confirmPasswordField.setTransformationMethod(new PasswordMaskTransformation());
		confirmPasswordField.setImeOptions(EditorInfo.IME_ACTION_DONE);

		// set onClick listener for recall password text view
		recallPasswordView.setOnClickListener(this);

		// reset button configuration
		resetButton = (Button) rootLayout.findViewById(R.id.btn_reset);
		resetButton.setTypeface(AppUtils.getTypeface(this));
		resetButton.setOnClickListener(this);

		// keep the keyboard hidden when the screen opens
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// inflate pwd hint popup layout
		LayoutInflater inflater = layoutInflater;
		// The hint popup is built once here and reused; it is shown when the password field gains
		// focus and dismissed on focus loss, on meeting all criteria, and in onDestroy.
		View layout = inflater.inflate(R.layout.pwd_hint_popup_layout, null);

		// Creating a PopupWindow which generate a popup with a customized layout.
		PopupWindow popup = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		descriptionView = (TextView) layout.findViewById(R.id.tv_pwd_desc);
		descriptionView.setTypeface(AppUtils.getTypeface(this));

		minEightCheck = (CheckBox) layout.findViewById(R.id.cb_min_eight_number);
		minEightCheck.setTypeface(AppUtils.getTypeface(this));

		upperLowerCheck = (CheckBox) layout.findViewById(R.id.cb_Upper_Lower_Char);
		upperLowerCheck.setTypeface(AppUtils.getTypeface(this));

		numberCheck = (CheckBox) layout.findViewById(R.id.cb_Number);
		numberCheck.setTypeface(AppUtils.getTypeface(this));

		specialCharCheck = (CheckBox) layout.findViewById(R.id.cb_Special_Char);
		specialCharCheck.setTypeface(AppUtils.getTypeface(this));
		// Kept in a field so the listeners below and onDestroy can reach the same popup instance.
		hintPopup = popup;

		// get intent extras
		Intent intent = getIntent();
		// Without an "email" extra, email stays null.
		if (intent != null) {
			// check for email id of user who want's to reset their account password
			if (intent.hasExtra("email"))
				email = intent.getStringExtra("email");

		}

		// Returning true consumes every editor action, so only the Next action moves focus to the
		// confirm field and others do nothing.
		passwordField.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if (actionId == EditorInfo.IME_ACTION_NEXT) {

					confirmPasswordField.requestFocus();

				}
				return true;

			}

		});

		passwordField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit re-evaluates all criteria from the full text, so deleting characters
				// can uncheck boxes again.
				enteredPassword = passwordField.getText().toString().trim();

				// Both cases are needed: "abcdefgh" fails for lacking an uppercase letter, while
				// "Abc1" passes this rule and the number rule but fails the length rule at 4
				// characters.
				if (enteredPassword.matches(".*[a-z].*") && enteredPassword.matches(".*[A-Z].*")) {
					upperLowerCheck.setTextColor(getResources().getColor(R.color.selected));
					upperLowerCheck.setChecked(true);
					upperLowerChecked = true;
					upperLowerValid = true;
				} else {
					upperLowerCheck.setTextColor(getResources().getColor(R.color.email_textColor));
					upperLowerCheck.setChecked(false);
					upperLowerChecked = false;
					upperLowerValid = false;
				}

				if (enteredPassword.matches(".*[0-9].*")) {
					numberCheck.setTextColor(getResources().getColor(R.color.selected));
					numberCheck.setChecked(true);
					hasNumber = true;
				} else {
					numberCheck.setTextColor(getResources().getColor(R.color.email_textColor));
					numberCheck.setChecked(false);
					hasNumber = false;
				}

				// The boundary is inclusive, so exactly 8 characters satisfies the minimum.
				if ((enteredPassword.trim().length() < 8)) {
					minEightCheck.setTextColor(getResources().getColor(R.color.email_textColor));
					minEightCheck.setChecked(false);
					hasMinLength = false;
				} else {
					minEightCheck.setTextColor(getResources().getColor(R.color.selected));
					minEightCheck.setChecked(true);
					hasMinLength = true;
				}
				if (enteredPassword.trim().length() >= 0) {
					// Which characters count as special is decided by
					// AppUtils.hasSpecialCharacter.
					if (AppUtils.hasSpecialCharacter(enteredPassword)) {
						specialCharCheck.setChecked(true);
						hasSpecialChar = true;
						specialCharCheck.setTextColor(getResources().getColor(R.color.selected));
					} else {
						specialCharCheck.setChecked(false);
						hasSpecialChar = false;
						specialCharCheck.setTextColor(getResources().getColor(R.color.email_textColor));
					}
				}

				// Only when all criteria hold does the popup close and password take the text;
				// later edits that break a rule leave the earlier value in password but clear a
				// flag, which blocks submission.
				if (hasSpecialChar && hasNumber && hasMinLength && upperLowerChecked && upperLowerValid) {
					hintPopup.dismiss();
					password = enteredPassword;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

		});

		// The popup appears 50 dp below the top of the window whenever the password field gains
		// focus, and the soft keyboard is requested at the same time.
		passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {

					v.clearFocus();

					/* Closing the pwd hint popup window on pwd focus removal */
					hintPopup.dismiss();

				} else {
					hintPopup.showAtLocation(v, Gravity.TOP, 0, AppUtils.dpToPx(50));
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);

				}
			}
		});

		confirmPasswordField.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					AppUtils.hideKeyboard(ResetPasswordActivity.this);
					resetButton.requestFocus();

				}
				return true;

			}

		});
		// Stores the untrimmed confirm text, so a trailing space there makes it differ from the
		// trimmed password.
		confirmPasswordField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				confirmPassword = confirmPasswordField.getText().toString();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

		});

		// Unlike the password field, focus on the confirm field only requests the keyboard and
		// never shows the hint popup.
		confirmPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {

					v.clearFocus();

				} else {

					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);

				}
			}
		});

		// Fires on the hardware Enter key or the keyboard's Done action and runs the same
		// validation chain as the reset button; returning false lets the system apply its default
		// handling too.
		confirmPasswordField.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
					AppUtils.hideKeyboard(ResetPasswordActivity.this);

					// Builds a list of the unmet criteria; e.g. for "abc" it adds the upper/lower,
					// 8-character and number lines, plus the special-character line if that check
					// also failed.
					String message = getString(R.string.the_password_entered_doesnt_meet_criteria) + "\n";
					if (!(upperLowerValid && upperLowerChecked)) {
						message += getString(R.string.have_an_uppercase_and_a_lowercase_letter) + "\n";
					}
					if (!hasMinLength) {
						message += getString(R.string.have_at_least_8_characters) + "\n";
					}
					if (!hasNumber) {
						message += getString(R.string.have_a_number) + "\n";
					}
					if (!hasSpecialChar) {
						message += getString(R.string.have_a_special_character);
					}
					// The checks run in order and the first failure wins: both fields blank, then
					// unmet criteria, then a forbidden word, then a mismatch; only a password that
					// passes all four is sent.
					if (AppUtils.sanitize(password).trim().length() <= 0 && AppUtils.sanitize(confirmPassword).trim().length() <= 0) {
						AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_Enter_Correct_Pwd));

					} else if (!(upperLowerValid && upperLowerChecked && hasMinLength && hasNumber && hasSpecialChar)) {

						AppUtils.showMessage(ResetPasswordActivity.this, message);

					} else if (!(isWordAllowed(AppUtils.sanitize(password).toLowerCase()))) {
						AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_must_have_error_fixed_words));
					} else if (!AppUtils.passwordsMatch(password, confirmPassword)) {
						AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_not_matched));
					}

					else if (AppUtils.passwordsMatch(password, confirmPassword)) {
						sendRequest(ApiEndpoints.UPDATE_PASSWORD_URL);
					}

				}
				return false;

			}

		});

	}

	/**
	 * Creating a request of particular request type
	 * @param requestType ApiEndPoints passes as input
	 */
	public void sendRequest(String requestType) {
		// The request is kept in the inherited request field and run through AddApuRequest, which
		// is given this activity and shows the updating-password text; the reply comes back via
		// onServerResponse.
		if (requestType.equalsIgnoreCase(ApiEndpoints.UPDATE_PASSWORD_URL)) {
			request = new AddApuRequest(getString(R.string.updating_password), requestType, buildRequestBody(requestType), this);
			request.execute();
		}
	}

	/**
	 * Creating a response string for every request type
	 * @param response Response method has response sent from sever in the form of String
	 * @param requestType ApiEndPoints passes as input
	 */
	@Override
	public void onServerResponse(String response, String requestType) {
		if (requestType.equalsIgnoreCase(ApiEndpoints.UPDATE_PASSWORD_URL)) {
			// The reply body is mapped onto Response with Gson; only messageCode and message are
			// read.
			Response commonResponse = new Gson().fromJson(response, Response.class);
			// A messageCode of 200 counts as success; any other value shows the server's message
			// after passing it through AppUtils.sanitize.
			if (commonResponse.messageCode == 200) {
				String msg = getResources().getString(R.string.pwd_changed_successfully);
				final AlertDialog alertDialog = new AlertDialog.Builder(ResetPasswordActivity.this).create();
				alertDialog.setTitle(getResources().getString(R.string.app_name));
				alertDialog.setMessage(msg);
				alertDialog.setCanceledOnTouchOutside(false);

				alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();

						Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
						// CLEAR_TOP returns to an existing LoginActivity in the back stack, and
						// finish removes this screen so Back does not return to the reset form.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(intent);
						finish();
					}
				});
				alertDialog.show();
			} else {
				AppUtils.showMessage(ResetPasswordActivity.this, AppUtils.sanitize(commonResponse.message));
			}

		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		// Tapping the login prompt leaves for LoginActivity with the same flags as after a
		// successful reset, without sending anything.
		if (i == R.id.tv_recall_pwd) { // recall password configuration
			AppUtils.hideKeyboard(ResetPasswordActivity.this);
			Intent intent = new Intent(this, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
			finish();

		} else if (i == R.id.btn_reset) { // reset password button configuration
			// hide the soft keypad
			AppUtils.hideKeyboard(ResetPasswordActivity.this);

			// Mirrors the confirm field's Done handler; the one difference is that the
			// forbidden-word check lower-cases password directly instead of sanitizing it first.
			String message = getString(R.string.the_password_entered_doesnt_meet_criteria) + "\n";
			if (!(upperLowerValid && upperLowerChecked)) {
				message += getString(R.string.have_an_uppercase_and_a_lowercase_letter) + "\n";
			}
			if (!hasMinLength) {
				message += getString(R.string.have_at_least_8_characters) + "\n";
			}
			if (!hasNumber) {
				message += getString(R.string.have_a_number) + "\n";
			}
			if (!hasSpecialChar) {
				message += getString(R.string.have_a_special_character);
			}

			// Blank means both sanitized, trimmed values are empty; if only one field is filled,
			// control moves on to the criteria and match checks.
			if (AppUtils.sanitize(password).trim().length() <= 0 && AppUtils.sanitize(confirmPassword).trim().length() <= 0) {
				AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_Enter_Correct_Pwd));

			} else if (!(upperLowerValid && upperLowerChecked && hasMinLength && hasNumber && hasSpecialChar)) {

				AppUtils.showMessage(ResetPasswordActivity.this, message);

			} else if (!(isWordAllowed(password.toLowerCase()))) {
				AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_must_have_error_fixed_words));
			} else if (!AppUtils.passwordsMatch(password, confirmPassword)) {
				AppUtils.showMessage(ResetPasswordActivity.this, getResources().getString(R.string.pwd_not_matched));
			}

			else if (AppUtils.passwordsMatch(password, confirmPassword)) {
				sendRequest(ApiEndpoints.UPDATE_PASSWORD_URL);
			}

		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reports a screen view named "Reset Password" each time the activity comes to the
		// foreground, including returns from other screens.
		DorelApplication.getInstance().sendScreenView("Reset Password");
	}

	@Override
	protected void onDestroy() {
		// The popup is dismissed before the activity is torn down, and only when it is currently
		// showing.
		if (hintPopup != null && hintPopup.isShowing()) {
			hintPopup.dismiss();
		}
		super.onDestroy();
	}

}
