/*
 * Implements a verification-code screen that collects six characters and sends them to the server
 * to confirm an email address. Every keystroke lands in one hidden EditText; its text watcher
 * copies each character into one of six visible boxes, and when the sixth arrives it stores the
 * code and sends a verify request. Focus on any visible box is sent back to the hidden field, and
 * the delete key trims the hidden text, which updates the boxes through the same watcher. The
 * "intent_activity_name" extra names the launching flow, and request bodies, response routing and
 * the re-enter link all branch on it.
 */
package com.dratano.babymonitor;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratano.fragments.EmailChangeFragment;
import com.dratano.mvc.DorelAccessKeys;
import com.dratano.mvc.Response;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailVerification extends BaseActivity implements TextWatcher, View.OnClickListener,
                                                               View.OnFocusChangeListener,
                                                               View.OnKeyListener {

    /**
     * Edit Text
     */
    private EditText otpOneEditText, otpTwoEditText, otpThreeEditText,
                     otpFourEditText, otpFiveEditText, otpSixEditText,
                     pinHiddenEditText;

    /**
     * Labels for the title, the instructions and the two links; only the resend and re-enter
     * labels get click handling.
     */
    private TextView titleView, verifyMessageView, didNotGetEmailView,
                     resendCodeView, reEnterEmailView;

    /**
     * email comes from the "intent_email" extra in onCreate; verificationCode is set only when the
     * hidden field reaches six characters, is sent in the verify body, and is passed on to
     * ResetPasswordActivity after a successful password-reset verification.
     */
    private String email, verificationCode;

    /**
     * While true, onTextChanged does not auto-submit when the hidden field reaches six characters;
     * onResponse raises it while it clears the boxes after a rejected code.
     */
    private boolean suppressOtpWatcher = false;

    /**
     * Builds the screen inside the inherited container, wires the input fields, and reads the
     * email to verify from the launching intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and then attached to contentContainer, which is
        // why the title is looked up through contentContainer.
        contentView = layoutInflater.inflate(R.layout.email_verification_layout,null);

        /*
         * Add views to main layout
         */
        contentContainer.addView(contentView);

        /*
         * Hide the progress view
         */
        progressView.setVisibility(View.GONE);

        /*
         * Find views and set fonts
         */
        titleView = (TextView) contentContainer.findViewById(R.id.txt_title);
        // Only the resend and re-enter labels get this activity as click listener, matching the
        // two cases handled in onClick.
        titleView.setTypeface(AppUtils.getRegularTypeface(this));
        verifyMessageView = (TextView) findViewById(R.id.tv_verify_msg);
        verifyMessageView.setTypeface(AppUtils.getBoldTypeface(this));
        resendCodeView = (TextView) findViewById(R.id.tv_resendCode);
        resendCodeView.setTypeface(AppUtils.getLightTypeface(this));
        resendCodeView.setOnClickListener(this);
        reEnterEmailView = (TextView) findViewById(R.id.tv_re_enterEmail);
        reEnterEmailView.setTypeface(AppUtils.getLightTypeface(this));
        reEnterEmailView.setOnClickListener(this);
        didNotGetEmailView = (TextView) findViewById(R.id.tv_didnotgetemail);
        didNotGetEmailView.setTypeface(AppUtils.getLightTypeface(this));
        otpOneEditText = (EditText) findViewById(R.id.otp_one_edit_text);
        otpOneEditText.setTypeface(AppUtils.getBoldTypeface(this));
        otpTwoEditText = (EditText) findViewById(R.id.otp_two_edit_text);
        otpTwoEditText.setTypeface(AppUtils.getBoldTypeface(this));
        otpThreeEditText = (EditText) findViewById(R.id.otp_three_edit_text);
        otpThreeEditText.setTypeface(AppUtils.getBoldTypeface(this));
        otpFourEditText = (EditText) findViewById(R.id.otp_four_edit_text);
        otpFourEditText.setTypeface(AppUtils.getBoldTypeface(this));
        otpFiveEditText = (EditText) findViewById(R.id.otp_five_edit_text);
        otpFiveEditText.setTypeface(AppUtils.getBoldTypeface(this));
        otpSixEditText = (EditText) findViewById(R.id.otp_six_edit_text);
        otpSixEditText.setTypeface(AppUtils.getBoldTypeface(this));
        pinHiddenEditText = (EditText) findViewById(R.id.pin_hidden_edittext);

        /*
         * Add listener to edittexts
         * OnFocusChangeListener is used to focus hidden edittext
         * OnKeyListener is used to track delete/clear button functionality
         */
        pinHiddenEditText.addTextChangedListener(this);
        // Each visible box only has to react to gaining focus; typing never stays in them because
        // onFocusChange moves focus on to the hidden field.
        otpOneEditText.setOnFocusChangeListener(this);
        otpTwoEditText.setOnFocusChangeListener(this);
        otpThreeEditText.setOnFocusChangeListener(this);
        otpFourEditText.setOnFocusChangeListener(this);
        otpFiveEditText.setOnFocusChangeListener(this);
        otpSixEditText.setOnFocusChangeListener(this);

        // The hidden field also gets the key listener, because it is the view that holds focus and
        // receives the delete key while the user types.
        otpOneEditText.setOnKeyListener(this);
        otpTwoEditText.setOnKeyListener(this);
        otpThreeEditText.setOnKeyListener(this);
        otpFourEditText.setOnKeyListener(this);
        otpFiveEditText.setOnKeyListener(this);
        otpSixEditText.setOnKeyListener(this);
        pinHiddenEditText.setOnKeyListener(this);

        // ====== Retrieve intent
        email = getIntent().getStringExtra("intent_email");
    }

    /**
     * Method to request focus
     */
    private static void focusEditText(EditText editText) {
        // A null field is ignored, so callers can pass a field without checking it first.
        if (editText == null) {
            return;
        }

        // Android ignores requestFocus on a view that is not focusable, or not focusable in touch
        // mode while the screen is in touch mode, so both flags are set first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Method to send the request based on the request type
     */
    private void sendRequest(String requestType) {
        // Each request type gets its own progress message; the body comes from buildRequestBody
        // and this activity is the callback that onResponse serves. Other request types send
        // nothing, and activeRequest keeps the last request started.
        if (requestType.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL_CODE)) {

            activeRequest = new AddApuRequest(getString(R.string.verifying_otp),
                    requestType,
                    buildRequestBody(requestType), this);

            activeRequest.execute();

        } else if (requestType.equalsIgnoreCase(ApiEndpoints.RESEND_VERIFICATION_CODE)) {

            activeRequest = new AddApuRequest(getString(R.string.resending_verification_code),
                    requestType,
                    buildRequestBody(requestType), this);

            activeRequest.execute();
        } else if (requestType.equalsIgnoreCase(ApiEndpoints.LOGIN)) {

            // Calling login request
            activeRequest = new AddApuRequest(getString(R.string.logging_in),
                    requestType,
                    buildRequestBody(requestType), this);
            activeRequest.execute();
        }
    }

    /**
     * Method to build API request
     */
    private String buildRequestBody(String requestType) {
        // Returns a JSON string for the verify and resend requests and a form body for login. An
        // exception anywhere, including a missing "intent_activity_name" extra making
        // equalsIgnoreCase throw, is caught by the outer handler and the method returns null.
        try {
            if (requestType.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL_CODE)) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("email", email);
                    jsonObject.put("productcode", AppConstants.PRODUCT_CODE);
                    jsonObject.put("verificationcode", verificationCode);
                    // Sign-up and login both map to the registration type, the email-change
                    // fragment maps to the email-change type, and any other launcher falls through
                    // to password reset.
                    jsonObject.put("verificationcodetype",
                            getIntent().getStringExtra("intent_activity_name")
                                    .equalsIgnoreCase(SignUpActivity.class.getName()) ||
                                    getIntent().getStringExtra("intent_activity_name")
                                            .equalsIgnoreCase(LoginActivity.class.getName()) ? AppConstants.VERIFICATION_TYPE_REGISTRATION :
                                    getIntent().getStringExtra("intent_activity_name")
                                            .equalsIgnoreCase(EmailChangeFragment.class.getName()) ? AppConstants.VERIFICATION_TYPE_EMAIL_CHANGE :
                                            AppConstants.VERIFICATION_TYPE_PASSWORD_RESET);
                    // The device's current language is sent along with the code.
                    jsonObject.put("language", Locale.getDefault().getLanguage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString();

            }
            else if(requestType.equalsIgnoreCase(ApiEndpoints.RESEND_VERIFICATION_CODE)){

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("productcode", AppConstants.PRODUCT_CODE);
                    // Same mapping of launcher to code type as the verify body, but email is
                    // trimmed and lower-cased before it is sent.
                    if (getIntent().getStringExtra("intent_activity_name")
                            .equalsIgnoreCase(SignUpActivity.class.getName()) ||
                            getIntent().getStringExtra("intent_activity_name")
                                    .equalsIgnoreCase(LoginActivity.class.getName())) {
                        jsonObject.put("email", email.trim().toLowerCase());
                        jsonObject.put("verificationcodetype", AppConstants.VERIFICATION_TYPE_REGISTRATION);
                    }
                    else {
                        if (getIntent().getStringExtra("intent_activity_name")
                                .equalsIgnoreCase(EmailChangeFragment.class.getName())) {
                            jsonObject.put("verificationcodetype", AppConstants.VERIFICATION_TYPE_EMAIL_CHANGE);
                            // For an email change the address is read again from the
                            // "intent_email" extra through AppUtils.normalizeValue before it is
                            // trimmed and lower-cased.
                            jsonObject.put("email", AppUtils.normalizeValue(getIntent().getStringExtra("intent_email")).trim().toLowerCase());
                        } else {
                            jsonObject.put("email", email.trim().toLowerCase());
                            jsonObject.put("verificationcodetype", AppConstants.VERIFICATION_TYPE_PASSWORD_RESET);
                        }
                    }
                    jsonObject.put("language", Locale.getDefault().getLanguage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString();
            }
            else if(requestType.equalsIgnoreCase(ApiEndpoints.LOGIN)){

                // Login builds its parameters from the stored user's credentials and the app
                // access keys and passes them to AppUtils.buildFormBody instead of building JSON.
                ContentValues values = new ContentValues();
                values.put("username", currentUser.Email.trim().toLowerCase());
                values.put("password", currentUser.Password);
                values.put("grant_type", AppConstants.GRANT_TYPE);
                values.put("scope", AppConstants.SCOPE);

                // The client id and secret come from AppUtils.getAccessKeys, not from constants in
                // this class.
                DorelAccessKeys dorelAccessKeys = AppUtils.getAccessKeys(getApplicationContext());

                values.put("client_secret", dorelAccessKeys.dorelClientSecret);
                values.put("client_id", dorelAccessKeys.dorelClientID);

                return AppUtils.buildFormBody(values);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Method to show keyboard
     */
    private void showKeyboard(EditText editText) {
        // Does nothing for a null field; the flags value 0 asks for no special behavior when the
        // keyboard opens.
        if (editText == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Method to hide keyboard
     */
    private void hideKeyboard(EditText editText) {
        // Hiding the keyboard needs the field's window token, so a null field is ignored.
        if (editText == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Handles the results of the requests sent by sendRequest. Any exception, such as an
     * unreadable response or a missing launcher extra, ends in a generic failed-request alert.
     */
    @Override
    public final void onResponse(String response, String requestType) {
        try {
            if (requestType.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL_CODE)) {

                // Only a messageCode of 200 counts as success; any other code is handled as a
                // wrong or expired code.
                if(new Gson().fromJson(response, Response.class).messageCode==200) {
                    // Go to home
                    if (getIntent().getStringExtra("intent_activity_name").equalsIgnoreCase(SignUpActivity.class.getName())) {

                        // Sign-up and login success both mark the stored user as verified, save
                        // it, and open HomeActivity with CLEAR_TOP before finishing this screen.
                        currentUser = AppUtils.userStore.getUser();
                        currentUser.IsEmailVerified = true;
                        AppUtils.userStore.saveUser(currentUser);

                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("email", email);
                        intent.putExtra("intent_key", EmailVerification.class.getSimpleName());
                        startActivity(intent);
                        finish();
                    }
                    else if (getIntent().getStringExtra("intent_activity_name").equalsIgnoreCase(ForgotPasswordActivity.class.getName())) {

                        // For password reset the accepted code is forwarded under "intent_key" so
                        // ResetPasswordActivity receives it with the email.
                        Intent intent = new Intent(this, ResetPasswordActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("email", email);
                        intent.putExtra("intent_key", verificationCode);
                        startActivity(intent);
                        finish();
                    }
                    else if (getIntent().getStringExtra("intent_activity_name").equalsIgnoreCase(LoginActivity.class.getName())) {

                        currentUser = AppUtils.userStore.getUser();
                        currentUser.IsEmailVerified = true;
                        AppUtils.userStore.saveUser(currentUser);

                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("email", email);
                        intent.putExtra("intent_key", EmailVerification.class.getSimpleName());
                        startActivity(intent);
                        finish();
                    }
                    else if (getIntent().getStringExtra("intent_activity_name").equalsIgnoreCase(EmailChangeFragment.class.getName())) {

                        // For an email change the stored user takes the lower-cased new address
                        // from the intent, and a dialog asks the user to log in again; this screen
                        // is not finished here.
                        currentUser = AppUtils.userStore.getUser();
                        currentUser.IsEmailVerified = true;
                        currentUser.Email = AppUtils.normalizeValue(getIntent().getStringExtra("intent_email").toLowerCase());
                        AppUtils.userStore.saveUser(currentUser);
                        showReLoginDialog(EmailVerification.this, getResources().getString(R.string.re_login_email));
                    }
                }
                else {

                    // Clearing the hidden field sets off onTextChanged with a length of zero, so
                    // the flag keeps the watcher from submitting while the boxes are reset.
                    suppressOtpWatcher = true;
                    otpOneEditText.setText("");
                    otpTwoEditText.setText("");
                    otpThreeEditText.setText("");
                    otpFourEditText.setText("");
                    otpFiveEditText.setText("");
                    otpSixEditText.setText("");
                    pinHiddenEditText.setText("");
                    otpOneEditText.requestFocus();
                    suppressOtpWatcher = false;

                    // A rejected code also marks the stored user as not verified before the alert
                    // is shown.
                    currentUser = AppUtils.userStore.getUser();
                    currentUser.IsEmailVerified = false;
                    AppUtils.userStore.saveUser(currentUser);
                    AppUtils.showAlert(EmailVerification.this, getString(R.string.invalid_validation_code_or_expired));
                }
            }
            else if(requestType.equalsIgnoreCase(ApiEndpoints.RESEND_VERIFICATION_CODE)){

                // A resend only shows a confirmation; the boxes and any code already typed are
                // left unchanged.
                AppUtils.showAlert(this, getString(R.string.verification_code_sent));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showAlert(this, getString(R.string.alert_failed_request_message));
        }
    }

    /**
     * No work is needed before a change; all mirroring happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start,
                                  int count, int after) {

    }

    /**
     * Mirrors the hidden field into the boxes using only its new length. Length n writes character
     * n into box n and clears every later box. For example, typing "1234" writes '4' into box four
     * and clears boxes five and six. Deleting back from "12345" to "1234" sets box four again and
     * clears box five.
     */
    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // An empty hidden field clears box one; the later boxes were already cleared as the text
        // got shorter.
        if (s.length() == 0) {
            otpOneEditText.setText("");
        } else if (s.length() == 1) {
            otpOneEditText.setText(s.charAt(0) + "");
            otpTwoEditText.setText("");
            otpThreeEditText.setText("");
            otpFourEditText.setText("");
            otpFiveEditText.setText("");
            otpSixEditText.setText("");
        } else if (s.length() == 2) {
            otpTwoEditText.setText(s.charAt(1) + "");
            otpThreeEditText.setText("");
            otpFourEditText.setText("");
            otpFiveEditText.setText("");
            otpSixEditText.setText("");
        } else if (s.length() == 3) {
            otpThreeEditText.setText(s.charAt(2) + "");
            otpFourEditText.setText("");
            otpFiveEditText.setText("");
            otpSixEditText.setText("");
        } else if (s.length() == 4) {
            otpFourEditText.setText(s.charAt(3) + "");
            otpFiveEditText.setText("");
            otpSixEditText.setText("");
        } else if (s.length() == 5) {
            otpFiveEditText.setText(s.charAt(4) + "");
            otpSixEditText.setText("");
        } else if (s.length() == 6) {
            otpSixEditText.setText(s.charAt(5) + "");
            // Reaching six characters stores the text as the code and sends the verify request
            // unless suppressOtpWatcher is set.
            if (!suppressOtpWatcher) {
                hideKeyboard(otpSixEditText);
                verificationCode = s.toString();
                sendRequest(ApiEndpoints.VERIFY_EMAIL_CODE);
            }
            hideKeyboard(otpSixEditText);
        }
    }

    /**
     * No work is needed after a change; all mirroring happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Handles the resend and re-enter links. Both first dismiss any open dialogs through
     * AppUtils.dismissDialogs.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.tv_resendCode :
                AppUtils.dismissDialogs(this);
                sendRequest(ApiEndpoints.RESEND_VERIFICATION_CODE);
                break;
            case R.id.tv_re_enterEmail :
                AppUtils.dismissDialogs(this);
                // Re-entering the email reopens the screen that launched this one with CLEAR_TOP
                // and finishes this activity, so the user is taken back to enter the address
                // again.
                if(AppUtils.normalizeValue(getIntent().getStringExtra("intent_activity_name")).equalsIgnoreCase(SignUpActivity.class.getName())){

                    Intent signUpIntent = new Intent(EmailVerification.this, SignUpActivity.class);
                    signUpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    signUpIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(signUpIntent);
                    finish();
                }
                else if(AppUtils.normalizeValue(getIntent().getStringExtra("intent_activity_name")).equalsIgnoreCase(ForgotPasswordActivity.class.getName())){

                    Intent forgotPasswordIntent = new Intent(EmailVerification.this, ForgotPasswordActivity.class);
                    forgotPasswordIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    forgotPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(forgotPasswordIntent);
                    finish();
                }
                else if(AppUtils.normalizeValue(getIntent().getStringExtra("intent_activity_name")).equalsIgnoreCase(LoginActivity.class.getName())){

                    Intent loginIntent = new Intent(EmailVerification.this, LoginActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loginIntent);
                    finish();
                }
                // For an email change, finishing is enough to return to the screen that hosts the
                // fragment.
                if(AppUtils.normalizeValue(getIntent().getStringExtra("intent_activity_name")).equalsIgnoreCase(EmailChangeFragment.class.getName())){

                    finish();
                }

                break;
        }
    }

    /**
     * The six cases do the same thing: once any visible box gains focus, focus moves to the hidden
     * field and the keyboard opens, so all typing goes into the field that the text watcher reads.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.otp_six_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
            case R.id.otp_five_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
            case R.id.otp_four_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
            case R.id.otp_three_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
            case R.id.otp_two_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
            case R.id.otp_one_edit_text:
                if (hasFocus) {
                    focusEditText(pinHiddenEditText);
                    showKeyboard(pinHiddenEditText);
                }
                break;
        }
    }

    /**
     * On a delete key-down, clears the box that matches the hidden text's current length, then
     * removes the last character from the hidden text. For example, with "123" the third box is
     * cleared and the text becomes "12". Returning true consumes the key; other keys return false
     * and are handled as usual.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (contentView.getId() == R.id.pin_hidden_edittext) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (pinHiddenEditText.getText().length() == 6) {
                        otpSixEditText.setText("");
                    } else if (pinHiddenEditText.getText().length() == 5) {
                        otpFiveEditText.setText("");
                    } else if (pinHiddenEditText.getText().length() == 4) {
                        otpFourEditText.setText("");
                    } else if (pinHiddenEditText.getText().length() == 3) {
                        otpThreeEditText.setText("");
                    } else if (pinHiddenEditText.getText().length() == 2) {
                        otpTwoEditText.setText("");
                    } else if (pinHiddenEditText.getText().length() == 1) {
                        otpOneEditText.setText("");
                    }

                    // Shortening the hidden text sets off onTextChanged, which writes the box for
                    // the new length again and clears the boxes after it.
                    if (pinHiddenEditText.length() > 0) {
                        pinHiddenEditText.setText(pinHiddenEditText.getText().subSequence(0,
                                pinHiddenEditText.length() - 1));
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The back key is consumed and returning true keeps this screen open, so it is left through
     * the re-enter link or a successful verification.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reports a screen view named "Email Verification" through the application instance each time
     * the screen resumes.
     */
    @Override
    protected void onResume() {

        super.onResume();
        DorelApplication.getInstance().sendScreenView("Email Verification");
    }

    /**
     * On a touch-down outside the focused EditText, hides the keyboard and clears focus, then
     * always passes the event on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if(view instanceof EditText) {
                Rect r = new Rect();
                // getGlobalVisibleRect and getRawX/getRawY both use screen coordinates, so the
                // containment test compares values measured in the same space.
                view.getGlobalVisibleRect(r);
                int rawX = (int)event.getRawX();
                int rawY = (int)event.getRawY();
                if(!r.contains(rawX, rawY)) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent( event );
    }
}
