/*
 * Runs the sign-up screen: it checks an email, a password and a terms checkbox, then sends a chain
 * of network requests that creates the account, logs in and opens the email verification screen.
 * Text watchers on the three fields keep the shared state (email, emailName, password,
 * confirmPassword and five rule flags) up to date as the user types. The sign-up button and the
 * Done key on the confirm field run the same validation. That validation reads only this shared
 * state and the live field text. When it passes, sendRequest starts with DOREL_KEYS, and each
 * reply that arrives in onResponse or handleKeysResponse sends the next request. Both request
 * types take this activity as their last argument, and replies come back through onResponse.
 */
package com.dratano.babymonitor;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratano.mvc.DorelAccessKeys;
import com.dratano.mvc.OAuth;
import com.dratano.mvc.SupportResponseClass;
import com.dratano.mvc.User;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.PasswordMaskTransformation;

import java.util.Locale;

import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements View.OnClickListener {
    private TextInputLayout emailLayout, passwordLayout, confirmPasswordLayout;
    private TextView titleView, loginLinkView, termsTextView;
    private EditText emailField, passwordField, confirmPasswordField;
    private TextView passwordDescView;
    private Button signUpButton;
    private CheckBox minEightCheckBox, upperLowerCheckBox,
            numberCheckBox, specialCharCheckBox, termsCheckBox;
    /**
     * email and emailName are set by the email watcher. password is set only when the typed
     * password meets all five rules, and confirmPassword mirrors the confirm field on every
     * change.
     */
    private String email, password, confirmPassword, emailName;
    private String emailParts[];
    /**
     * Rule checklist shown while the password field has focus. It is dismissed when focus leaves
     * or when all five rules pass, and again in onDestroy if still showing.
     */
    private PopupWindow passwordHintPopup;
    /**
     * Rule flags written only by the password watcher and read by both validation paths.
     * hasUpperCase and hasLowerCase are always set together, because the watcher tests both letter
     * cases in one condition.
     */
    private Boolean hasUpperCase = false, hasLowerCase = false, hasNumber = false,
            hasMinLength = false, hasSpecialChar = false;
    /**
     * Mirrors the terms checkbox. Submission is blocked while it is false, and the sign-up body
     * sends it as "termsandconditions".
     */
    boolean termsAccepted = false;

    /**
     * Clickable span placed over the terms wording in the agreement text; a tap opens the terms
     * URL from string resources.
     */
    ClickableSpan termsSpan = new ClickableSpan() {
        @Override
        public void onClick(View textView) {
            String termsOfUse = getString(R.string.terms_of_use_url);
            AppUtils.openUrl(SignUpActivity.this, termsOfUse);
        }
    };

    /**
     * Clickable span placed over the policy wording; a tap opens the privacy policy URL from
     * string resources.
     */
    ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View textView) {
            String privacyPolicy = getString(R.string.privacy_policy_url);
            AppUtils.openUrl(SignUpActivity.this, privacyPolicy);
        }
    };

    /**
     * Handles the reply to either key request. On code 200 with non-empty data it stores the data
     * in appData under keyType and moves the chain on: "dorel" leads to TEK_KEYS and "tek" leads
     * to SIGN_UP. Any other keyType stores the data and stops. A non-200 code shows the server
     * message. Empty data shows a fixed message and ends the chain.
     */
    private void handleKeysResponse(String keyType, String response) {
        Gson gson = new Gson();
        SupportResponseClass cls = gson.fromJson(response, SupportResponseClass.class);
        if (cls.messageCode == 200) {
            if (!AppUtils.safeString(cls.data).isEmpty()) {
                AppUtils.appData.putValue(keyType, cls.data);
                if (keyType.equals("tek")) {
                    sendRequest(ApiEndpoints.SIGN_UP);
                } else if (keyType.equals("dorel")) {
                    sendRequest(ApiEndpoints.TEK_KEYS);
                }
            } else {
                AppUtils.showMessage(SignUpActivity.this, AppUtils.safeString("Unable to retreive tek keys."));
            }
        } else {
            AppUtils.showMessage(SignUpActivity.this, AppUtils.safeString(cls.message));
        }
    }

    /**
     * Returns false as soon as any restricted word from appData appears anywhere in the password,
     * and true when the list is empty. The match is case-sensitive, but both callers pass a
     * lowercased password, so only lowercase entries can match. For example, the entry "password"
     * rejects "mypassword1!".
     */
    public static boolean hasNoBannedWords(String password) {
        boolean hasNoBannedWords = true;

        for (String current : AppUtils.appData.getRestrictedWords()) {
            if (password.contains(current)) {
                hasNoBannedWords = false;
                break;
            }
        }
        return hasNoBannedWords;
    }

    /**
     * Builds the body for the three endpoints that carry one and returns null for any other url.
     * It also returns null if an exception is thrown before the body string is assigned in the
     * SIGN_UP or LOGIN branch.
     */
    private String buildRequestBody(String url) {
        String requestBody = null;
        JSONObject object = new JSONObject();
        ContentValues values = null;
        try {
            if (url.equalsIgnoreCase(ApiEndpoints.SIGN_UP)) {
                try {
                    // The email is trimmed and lowercased in all three bodies, so the account, the
                    // login username and the verify call all use the same form.
                    object.put("email", emailField.getText().toString().trim().toLowerCase());
                    // Uses the stored password field, the last value that met all five rules, not
                    // the live field text that the LOGIN and VERIFY_EMAIL bodies read.
                    object.put("password", password);
                    object.put("saltkey", AppUtils.generateSalt().toString());
                    object.put("productcode", AppConstants.PRODUCT_CODE);
                    object.put("devicetoken", AppConstants.getDeviceToken(this));
                    object.put("deviceos", AppConstants.DEVICE_OS);
                    object.put("deviceosversion", AppConstants.OS_VERSION);
                    object.put("devicetype",
                            (AppUtils.isTablet(this) ? AppConstants.DEVICE_TYPE_TABLET : AppConstants.DEVICE_TYPE_PHONE));
                    object.put("devicename", AppConstants.DEVICE_NAME);
                    object.put("termsandconditions", termsAccepted);
                    object.put("language", Locale.getDefault().getLanguage());
                    requestBody = object.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (url.equalsIgnoreCase(ApiEndpoints.LOGIN)) {
                try {
                    // The token endpoint gets a form-encoded body, not JSON. The username and
                    // password pairs are collected in ContentValues and encoded by
                    // AppUtils.toFormBody.
                    values = new ContentValues();
                    values.put("username", emailField.getText().toString().trim().toLowerCase());
                    values.put("password", passwordField.getText().toString());
                    values.put("grant_type", AppConstants.GRANT_TYPE);
                    values.put("scope", AppConstants.SCOPE);
                    // Client id and secret come from AppUtils.getAccessKeys on the application
                    // context and are sent with the user credentials.
                    DorelAccessKeys dorel = AppUtils.getAccessKeys(getApplicationContext());
                    values.put("client_secret", dorel.dorelClientSecret);
                    values.put("client_id", dorel.dorelClientID);
                    requestBody = AppUtils.toFormBody(values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL)) {
                try {
                    object.put("email", emailField.getText().toString().trim().toLowerCase());
                    object.put("password", passwordField.getText().toString());
                    object.put("devicename", AppConstants.DEVICE_NAME);
                    object.put("deviceos", AppConstants.DEVICE_OS);
                    object.put("deviceosversion", AppConstants.OS_VERSION);
                    object.put("devicetoken", AppConstants.getDeviceToken(this));
                    object.put("devicetype", AppUtils.getDeviceType(this));
                    object.put("productcode", AppConstants.PRODUCT_CODE);
                    object.put("appversion", "1.3.3");
                    object.put("language", Locale.getDefault().getLanguage());
                } catch (Exception e) {
                }
                // This runs outside the inner try, whose catch discards any put failure, so a body
                // is still produced from whatever keys were added before the failure.
                requestBody = object.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return requestBody;
    }

    /**
     * The three endpoints that carry a body go through AddApuRequest with a progress label. Every
     * other url, including both key endpoints, goes through ServerRequest with a blank label and
     * no body. Each new request replaces the one held in addApuRequest or serverRequest.
     */
    public void sendRequest(String url) {
        if (url.equalsIgnoreCase(ApiEndpoints.SIGN_UP)) {
            addApuRequest = new AddApuRequest("Signing Up...", url, buildRequestBody(url), this);
            addApuRequest.execute();
        } else if (url.equalsIgnoreCase(ApiEndpoints.LOGIN)) {
            addApuRequest = new AddApuRequest("Logging in...", url, buildRequestBody(url), this);
            addApuRequest.execute();
        } else if (url.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL)) {
            addApuRequest = new AddApuRequest("Verifying Email...", url, buildRequestBody(url), this);
            addApuRequest.execute();
        } else {
            serverRequest = new ServerRequest(" ", url, this);
            serverRequest.execute();
        }
    }

    /**
     * Walks the chain DOREL_KEYS, TEK_KEYS, SIGN_UP, LOGIN, VERIFY_EMAIL, and each success sends
     * the next request. Any exception while parsing is printed and ends the chain with a failure
     * message.
     */
    @Override
    public void onResponse(String response, String url) {
        try {
            DebugLog.log("Lumora", "----------------SignUp Response-------" + url);
            Gson gson = new Gson();
            // The endpoints that carry a body are matched exactly, ignoring case. The key
            // endpoints further down are matched with contains, so any url that includes those
            // constants is routed there.
            if (url.equalsIgnoreCase(ApiEndpoints.SIGN_UP)) {
                User user = gson.fromJson(response, User.class);
                if (user.messageCode == 200) {
                    // The server reply is not used as the source of the password; the value from
                    // the form is put back onto the user before it is saved.
                    user.Password = password;
                    AppUtils.appData.clearUser();
                    AppUtils.appData.saveUser(user);
                    // Only a 200 code moves on to login. Any other code shows the server message
                    // and ends the chain.
                    sendRequest(ApiEndpoints.LOGIN);
                } else {
                    AppUtils.showMessage(SignUpActivity.this, AppUtils.safeString(user.message));
                }
            } else if (url.equalsIgnoreCase(ApiEndpoints.LOGIN)) {
                // The login reply is parsed and saved without checking a message code, and the
                // chain always goes on to VERIFY_EMAIL.
                oAuth = gson.fromJson(response, OAuth.class);
                AppUtils.appData.saveOAuth(oAuth);
                sendRequest(ApiEndpoints.VERIFY_EMAIL);
            } else if (url.equalsIgnoreCase(ApiEndpoints.VERIFY_EMAIL)) {
                currentUser = gson.fromJson(response, User.class);
                if (currentUser.messageCode == 200) {
                    currentUser.Password = password;
                    AppUtils.appData.clearUser();
                    AppUtils.appData.saveUser(currentUser);
                    // userPrefs holds the id of the last user, encrypted under the key
                    // "user_prefs". If the decrypted value differs from the returned DJGUserId,
                    // ignoring case, the session preferences and per-user app data are cleared
                    // before the new id is written.
                    String savedUserId = AppUtils.decrypt(userPrefs.getString("user_prefs", ""));
                    if (!savedUserId.equalsIgnoreCase(currentUser.DJGUserId)) {
                        sessionPrefs.edit().clear().commit();
                        AppUtils.appData.clearUserData();
                    }
                    SharedPreferences.Editor editor = userPrefs.edit();
                    editor.putString("user_prefs", AppUtils.encrypt(currentUser.DJGUserId));
                    // commit writes synchronously, so the new id is on disk before this activity
                    // starts the next one and finishes.
                    editor.commit();
                    Intent intent = new Intent(SignUpActivity.this, EmailVerification.class);
                    // CLEAR_TOP removes activities above an existing EmailVerification instance.
                    // finish() then takes sign-up off the back stack, so Back does not return to
                    // this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("intent_activity_name", SignUpActivity.class.getName());
                    intent.putExtra("intent_email", email);
                    startActivity(intent);
                    finish();
                } else if (AppUtils.safeString(currentUser.message).equalsIgnoreCase("Unauthorized")) {
                    showUnauthorizedDialog(SignUpActivity.this, currentUser.message);
                } else {
                    AppUtils.showMessage(SignUpActivity.this, currentUser.message);
                }
            } else if (url.contains(ApiEndpoints.DOREL_KEYS)) {
                handleKeysResponse("dorel", response);
            } else if (url.contains(ApiEndpoints.TEK_KEYS)) {
                handleKeysResponse("tek", response);
            }


        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.alert_failed_request_message));
        }


    }

    @Override
    public void onBackPressed() {
        // Sends the same result code as the login link in onClick, so the calling activity handles
        // both ways back in the same manner.
        setResult(2019);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_remember_login:
                setResult(2019);
                finish();
                break;
            case R.id.btn_signup:
                // The message is built before the checks below it and lists every missing rule.
                // Only the first failing check in the chain is shown. For example, "abcdefgh" adds
                // the letter-case, number and special-character lines, since it has only lowercase
                // letters and the minimum length.
                String passwordErrorMessage = "The password you have entered does not meet the following criteria:\n";
                if (!hasUpperCase || !hasLowerCase) {
                    passwordErrorMessage += "Have an uppercase and a lowercase letter\n";
                }
                if (!hasMinLength) {
                    passwordErrorMessage += "Have at least 8 characters\n";
                }
                if (!hasNumber) {
                    passwordErrorMessage += "Have a number\n";
                }
                if (!hasSpecialChar) {
                    passwordErrorMessage += "Have a special character E.g. !@#$%^&*()_+.";
                }
                if (emailField.getText().toString().trim().length() <= 0) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.email_Error_Message));
                } else if (emailField.getText().toString().trim().length() > 0 && !AppUtils.isValidEmail(emailField.getText().toString())) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.email_Valid_Error_Message));
                } else if (passwordField.getText().toString().trim().length() <= 0 && confirmPasswordField.getText().toString().trim().length() <= 0) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_Enter_Correct_Pwd));
                } else if (!hasUpperCase || !hasLowerCase || !hasMinLength || !hasNumber || !hasSpecialChar) {
                    AppUtils.showMessage(SignUpActivity.this, passwordErrorMessage);
                } else if (passwordField.getText().toString().trim().toLowerCase().contains(emailName.toLowerCase())) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_contains_email_name));
                } else if (!hasNoBannedWords(passwordField.getText().toString().toLowerCase())) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_must_have_error_fixed_words));
                } else if (!AppUtils.stringsMatch(password, confirmPassword)) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_not_matched));
                } else if (!termsAccepted) {
                    AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.accept_terms_policy));
                } else {
                    // prepareSignUp runs before the first request, and the chain then starts with
                    // the DOREL_KEYS request.
                    prepareSignUp();
                    sendRequest(ApiEndpoints.DOREL_KEYS);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the sign-up layout into the base container. Every findViewById below depends on
        // this view being added first.
        contentView = layoutInflater.inflate(R.layout.sign_up_layout, null);
        contentLayout.addView(contentView);

        progressView.setVisibility(View.GONE);
        emailLayout = (TextInputLayout) contentLayout.findViewById(R.id.tv_signUp_email);
        passwordLayout = (TextInputLayout) contentLayout.findViewById(R.id.tv_pwd_signup);
        confirmPasswordLayout = (TextInputLayout) contentLayout.findViewById(R.id.tv_cnf_pwd_signup);

        emailLayout.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        passwordLayout.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        confirmPasswordLayout.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        titleView = (TextView) contentLayout.findViewById(R.id.txt_title);
        titleView.setTypeface(AppUtils.getTitleTypeface(this));

        loginLinkView = (TextView) contentLayout.findViewById(R.id.txt_remember_login);
        // The HTML colours the login word differently from the lead-in text. The whole TextView is
        // the click target handled in onClick.
        String linkText = "<font color=#474a53>" + getString(R.string.already_have_an_account) + " </font>"
                + " <font color=#0495d6>" + getString(R.string.login) + "</font>";
        loginLinkView.setText(Html.fromHtml(linkText));
        loginLinkView.setTypeface(AppUtils.getSecondaryTypeface(this));

        termsTextView = (TextView) contentLayout.findViewById(R.id.tv_agree);

        emailField = (EditText) contentLayout.findViewById(R.id.edt_signup_email);
        passwordField = (EditText) contentLayout.findViewById(R.id.edt_pwd_signup);
        confirmPasswordField = (EditText) contentLayout.findViewById(R.id.edt_cnf_pwd_signup);

        signUpButton = (Button) contentLayout.findViewById(R.id.btn_signup);
        signUpButton.setTypeface(AppUtils.getPrimaryTypeface(this));

        termsCheckBox = (CheckBox) contentLayout.findViewById(R.id.cb_terms_conditions);
        String finalString, terms = getString(R.string.terms), andStr = getString(R.string.and);
        String policy = getString(R.string.policy), acceptedText = getString(R.string.terms_accepted);

        // The agreement text is built as accepted + " " + terms + " " + and + " " + policy, and
        // the span offsets below depend on this exact order and these single spaces.
        finalString = acceptedText + " " + terms + " " + andStr + " " + policy;
        SpannableString ss = new SpannableString(finalString);

        ss.setSpan(termsSpan, acceptedText.length() + 1, acceptedText.length() + terms.length() + 1, 0);
        // The policy starts after three separating spaces, at accepted+terms+and+3. In the same
        // example that is 8+5+3+3 = 19, and it ends at 25, the end of the string.
        ss.setSpan(privacySpan, acceptedText.length() + terms.length() + andStr.length() + 3, acceptedText.length() + terms.length()
                + andStr.length() + policy.length() + 3, 0);

        // The link colour and the underline use the same two ranges as the clickable spans, so all
        // three styles line up on the same words.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0495d6"));
        ss.setSpan(foregroundColorSpan, acceptedText.length() + 1, acceptedText.length() + terms.length() + 1, 0);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0495d6"));
        ss.setSpan(foregroundColorSpan1, acceptedText.length() + terms.length() + andStr.length() + 3, acceptedText.length() + terms.length()
                + andStr.length() + policy.length() + 3, 0);
        UnderlineSpan span = new UnderlineSpan();
        ss.setSpan(span, acceptedText.length() + 1, acceptedText.length() + terms.length() + 1, 0);
        UnderlineSpan span1 = new UnderlineSpan();
        ss.setSpan(span1, acceptedText.length() + terms.length() + andStr.length() + 3, acceptedText.length() + terms.length()
                + andStr.length() + policy.length() + 3, 0);

        // make links work
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clickable spans respond only because LinkMovementMethod is set on this view; without it
        // a tap on the words does nothing.
        termsTextView.setText(ss, TextView.BufferType.SPANNABLE);
        termsTextView.setSelected(true);
        termsTextView.setTypeface(AppUtils.getSecondaryTypeface(SignUpActivity.this));

        loginLinkView.setOnClickListener(this);
        signUpButton.setOnClickListener(this);

        //----------------------------PopUp Window Layout--------------------------------------------------------
        View popupView = layoutInflater.inflate(R.layout.pwd_hint_popup_layout, null);
        // The popup has full width and wraps its content height. Its checkboxes only display rule
        // state, and the password watcher ticks them.
        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        passwordDescView = (TextView) popupView.findViewById(R.id.tv_pwd_desc);
        passwordDescView.setTypeface(AppUtils.getPrimaryTypeface(this));
        minEightCheckBox = (CheckBox) popupView.findViewById(R.id.cb_min_eight_number);
        minEightCheckBox.setTypeface(AppUtils.getPrimaryTypeface(this));
        upperLowerCheckBox = (CheckBox) popupView.findViewById(R.id.cb_Upper_Lower_Char);
        upperLowerCheckBox.setTypeface(AppUtils.getPrimaryTypeface(this));
        numberCheckBox = (CheckBox) popupView.findViewById(R.id.cb_Number);
        numberCheckBox.setTypeface(AppUtils.getPrimaryTypeface(this));
        specialCharCheckBox = (CheckBox) popupView.findViewById(R.id.cb_Special_Char);
        specialCharCheckBox.setTypeface(AppUtils.getPrimaryTypeface(this));
        passwordHintPopup = popupWindow;
        // setupUI receives the sign-up root layout after the popup is built, so the popup is ready
        // before any focus change can show it.
        setupUI(contentView.findViewById(R.id.layout_sign_up));

        emailField.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        emailField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Email input is limited to 60 characters and passed through the shared
        // restricted-character filter.
        emailField.setFilters(new InputFilter[]{AppUtils.restrictedCharFilter, new InputFilter.LengthFilter(60)});

        passwordField.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        passwordField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        passwordField.setImeActionLabel("NEXT", EditorInfo.IME_ACTION_NEXT);
        // Both password fields are limited to 25 characters and use the shared filter. With the
        // minimum of 8, valid lengths run from 8 to 25.
        passwordField.setFilters(new InputFilter[]{AppUtils.restrictedCharFilter, new InputFilter.LengthFilter(25)});
        passwordField.setTransformationMethod(new PasswordMaskTransformation());

        confirmPasswordField.setTypeface(AppUtils.getPrimaryTypeface(SignUpActivity.this));
        confirmPasswordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        confirmPasswordField.setImeActionLabel("DONE", EditorInfo.IME_ACTION_DONE);
        confirmPasswordField.setFilters(new InputFilter[]{AppUtils.restrictedCharFilter, new InputFilter.LengthFilter(25)});
        confirmPasswordField.setTransformationMethod(new PasswordMaskTransformation());

        // Returns true to consume every editor action, so the default focus move does not also
        // run. Next moves focus to the password field.
        emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordField.requestFocus();
                }
                return true;
            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Updates email and emailName on every change. split always returns at least one
                // element here, so emailName is the text before the first "@", or the whole text
                // when there is no "@".
                email = emailField.getText().toString();
                emailParts = email.split("@");
                if (emailParts.length > 0) {
                    emailName = emailParts[0];
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Clears focus on the field when it loses focus, and does nothing when it gains focus.
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    v.clearFocus();
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // This local password shadows the field of the same name, which is why the store
                // below is written SignUpActivity.this.password.
                String password = passwordField.getText().toString();
                // String.matches needs the whole text to match, so each pattern is wrapped in ".*"
                // to mean "contains at least one".
                String pattern_uppercase = ".*[A-Z].*";
                String pattern_lowercase = ".*[a-z].*";
                String pattern_numbers = ".*[0-9].*";

                if (password.matches(pattern_lowercase) && password.matches(pattern_uppercase)) {
                    upperLowerCheckBox.setTextColor(getResources().getColor(R.color.selected));
                    upperLowerCheckBox.setChecked(true);
                    hasLowerCase = true;
                    hasUpperCase = true;
                } else {
                    upperLowerCheckBox.setTextColor(getResources().getColor(R.color.email_textColor));
                    upperLowerCheckBox.setChecked(false);
                    hasLowerCase = false;
                    hasUpperCase = false;
                    hasSpecialChar = false;
                }

                if (password.matches(pattern_numbers)) {
                    numberCheckBox.setTextColor(getResources().getColor(R.color.selected));
                    numberCheckBox.setChecked(true);
                    hasNumber = true;
                } else {
                    numberCheckBox.setTextColor(getResources().getColor(R.color.email_textColor));
                    numberCheckBox.setChecked(false);
                    hasNumber = false;
                    hasSpecialChar = false;
                }

                // Length is counted after trim, so leading and trailing spaces do not count toward
                // the 8.
                if (password.trim().length() >= 8) {
                    minEightCheckBox.setTextColor(getResources().getColor(R.color.selected));
                    minEightCheckBox.setChecked(true);
                    hasMinLength = true;
                } else {
                    minEightCheckBox.setTextColor(getResources().getColor(R.color.email_textColor));
                    minEightCheckBox.setChecked(false);
                    hasMinLength = false;
                    hasSpecialChar = false;
                }

                // Whether a special character is present is left to AppUtils.isAlphanumeric. Any
                // result other than all-alphanumeric sets the flag and ticks the box.
                if (password.trim().length() >= 0) {
                    if (!AppUtils.isAlphanumeric(password)) {
                        specialCharCheckBox.setChecked(true);
                        hasSpecialChar = true;
                        specialCharCheckBox.setTextColor(getResources().getColor(R.color.selected));
                    } else {
                        specialCharCheckBox.setChecked(false);
                        hasSpecialChar = false;
                        specialCharCheckBox.setTextColor(getResources().getColor(R.color.email_textColor));
                    }
                }


                // For example, "Abcdefg1!" sets all five flags (as long as isAlphanumeric rejects
                // "!"). The popup then closes and the value is stored as the password used for
                // matching and for the sign-up body.
                if (hasSpecialChar && hasNumber && hasMinLength && hasLowerCase && hasUpperCase) {
                    passwordHintPopup.dismiss();
                    SignUpActivity.this.password = password;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // show or hide password hint popup
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The popup is shown 50 dp below the top of the window each time the field gains
            // focus, and dismissed when focus leaves. The keyboard is requested at the same
            // moment.
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    v.clearFocus();
                    passwordHintPopup.dismiss();
                } else {
                    passwordHintPopup.showAtLocation(v, Gravity.TOP, 0, AppUtils.dpToPx(50));
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    AppUtils.hideKeyboard(SignUpActivity.this);
                    signUpButton.requestFocus();
                }
                return true;
            }
        });

        // Mirrors the confirm text into confirmPassword on every change, with no rule checks.
        confirmPasswordField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String confirmPass = confirmPasswordField.getText().toString();
                confirmPassword = confirmPass;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Requests the soft keyboard when the confirm field gains focus and clears focus when it
        // loses focus; no popup is involved.
        confirmPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    v.clearFocus();
                } else {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // A TextView holds one editor action listener, so this one is the handler in effect for
        // the confirm field.
        confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for most soft-keyboard actions, so the Done action id is checked
                // as well as a hardware Enter key.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    AppUtils.hideKeyboard(SignUpActivity.this);
                    String passwordErrorMessage = "The password you have entered does not meet the following criteria:\n";
                    if (!hasUpperCase || !hasLowerCase) {
                        passwordErrorMessage += "Have an uppercase and a lowercase letter\n";
                    }
                    if (!hasMinLength) {
                        passwordErrorMessage += "Have at least 8 characters\n";
                    }
                    if (!hasNumber) {
                        passwordErrorMessage += "Have a number\n";
                    }
                    if (!hasSpecialChar) {
                        passwordErrorMessage += "Have a special character E.g. !@#$%^&*()_+.";
                    }
                    if (emailField.getText().toString().trim().length() <= 0) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.email_Error_Message));
                    } else if (emailField.getText().toString().trim().length() > 0 && !AppUtils.isValidEmail(emailField.getText().toString())) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.email_Valid_Error_Message));
                    } else if (passwordField.getText().toString().trim().length() <= 0 && confirmPasswordField.getText().toString().trim().length() <= 0) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_Enter_Correct_Pwd));
                    } else if (!hasUpperCase || !hasLowerCase || !hasMinLength || !hasNumber || !hasSpecialChar) {
                        AppUtils.showMessage(SignUpActivity.this, passwordErrorMessage);
                    } else if (passwordField.getText().toString().trim().toLowerCase().contains(emailName.toLowerCase())) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_contains_email_name));
                    } else if (!hasNoBannedWords(passwordField.getText().toString().toLowerCase())) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_must_have_error_fixed_words));
                    } else if (!AppUtils.stringsMatch(password, confirmPassword)) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.pwd_not_matched));
                    } else if (!termsAccepted) {
                        AppUtils.showMessage(SignUpActivity.this, getResources().getString(R.string.accept_terms_policy));
                    } else {
                        prepareSignUp();
                        sendRequest(ApiEndpoints.DOREL_KEYS);
                    }
                }
                // Returning false lets the default editor action handling run after this
                // validation.
                return false;
            }
        });

        // Reads isChecked() from the box itself rather than the callback argument; both reflect
        // the new state.
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (termsCheckBox.isChecked()) {
                    termsAccepted = true;
                } else {
                    termsAccepted = false;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the "Sign Up" screen view through the application instance each time the screen
        // comes to the foreground.
        DorelApplication.getInstance().sendScreenView("Sign Up");
    }

    @Override
    protected void onDestroy() {
        // Dismissing a popup that is still showing before the activity is destroyed avoids leaking
        // its window.
        if (passwordHintPopup != null && passwordHintPopup.isShowing()) {
            passwordHintPopup.dismiss();
        }
        super.onDestroy();
    }

}
