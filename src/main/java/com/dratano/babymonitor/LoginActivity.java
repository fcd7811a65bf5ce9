/*
 * Handles sign-in through a chain of HTTP requests, each one started from the response to the one
 * before. A valid email and password start a request for the first key set. Its response is stored
 * by handleResponse, which then requests the second key set, then the OAuth token. The token
 * response triggers the user login, and a verified login triggers the device list, which leads to
 * the home screen. onResponse sends each reply to its step by matching the request type. The
 * device's public IP is fetched on a background thread in onResume and sent with the token
 * request.
 */
package com.dratano.babymonitor;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dratano.mvc.CameraListObject;
import com.dratano.mvc.DorelAccessKeys;
import com.dratano.mvc.OAuth;
import com.dratano.mvc.SupportResponseClass;
import com.dratano.mvc.User;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ServerRequest;
import com.dratano.utils.NetworkUtils;
import com.dratano.utils.AppConstants;
import com.dratano.utils.DebugLog;
import com.dratano.utils.AppUtils;
import com.dratano.utils.PasswordMaskTransformation;

import java.net.URL;
import java.util.Locale;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Login screen
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	/** Email address text box **/
	private EditText emailField;

	/** Password text box **/
	private EditText passwordField;

	/** Login button */
	private Button loginButton;

	/** Sign Up view **/
	private TextView signUpView, forgotPwdView, titleView;

	/** Bluetooth Adapter object **/
	BluetoothAdapter bluetoothAdapter;

	/** Text input layout */
	private TextInputLayout emailLayout, passwordLayout;

	/** Entered email and password */
	private String email, password;

	/** Public IP address of the device */
	volatile String publicIp = "";

	/**
	 * Not read by any code in this class.
	 */
	public int retryDelayMs = 500;

	/**
	 * Build Login POST API request body
	 * 
	 * @return Login POST API request body
	 */
	private String buildRequestBody(String requestType) {
		// Returns null for any request type other than the token and login endpoints, or if
		// building the body throws.
		try {

			if (requestType.equalsIgnoreCase(ApiEndpoints.OAUTH_TOKEN)) {
				// The token endpoint takes a form-encoded body, while the login endpoint below
				// takes JSON.
				ContentValues rawBody = new ContentValues();

				rawBody.put("username", email);
				rawBody.put("password", password);
				rawBody.put("grant_type",
						AppConstants.grantType);
				rawBody.put("scope",
						AppConstants.scope);

				final DorelAccessKeys accessKeys = AppUtils
						.getAccessKeys(getApplicationContext());

				rawBody.put("client_secret",
						accessKeys.dorelClientSecret);
				rawBody.put("client_id",
						accessKeys.dorelClientID);
				rawBody.put("deviceos",
						AppConstants.deviceOs);
				rawBody.put("deviceosversion",
						AppConstants.osVersion);
				rawBody.put("devicetype",
						AppUtils.getDeviceType(this));

				if (bluetoothAdapter == null) {
					bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				}

				// Device name falls back in order: Bluetooth adapter name, then adapter address,
				// then Build.MODEL when the device has no adapter.
				String myDeviceModel = bluetoothAdapter != null ? bluetoothAdapter.getName() : null;
				if (myDeviceModel == null) {
					DebugLog.warn("Baby Monitor",
							"-------------------- mBluetoothAdapter Name is null!");
					myDeviceModel = bluetoothAdapter != null ? bluetoothAdapter.getAddress() : Build.MODEL;
				}

				rawBody.put("devicename", myDeviceModel);

				final String model = Build.MANUFACTURER + " " + Build.MODEL;
				rawBody.put("devicemodel", model);

				// Empty until the lookup started in onResume has finished, and it stays empty if
				// that lookup fails or is skipped.
				rawBody.put("ipaddress", publicIp);
				rawBody.put("appversion",
						"1.3.3");
				rawBody.put("devicelanguage", Locale
						.getDefault().getLanguage());
				rawBody.put("devicetoken", AppConstants
						.getDeviceToken(this));
				rawBody.put(
						"logintype",
						getResources().getString(R.string.standard_login));

				return AppUtils.encodeFormBody(rawBody);

			} else if (requestType.equalsIgnoreCase(ApiEndpoints.USER_LOGIN)) {
				final JSONObject rawBody = new JSONObject();

				// Build device information values
				rawBody.put("email", email);
				rawBody.put("password", password);
				rawBody.put("devicename",
						AppConstants.deviceOs);
				rawBody.put("deviceos",
						AppConstants.deviceOs);
				rawBody.put("deviceosversion",
						AppConstants.osVersion);
				rawBody.put("devicetoken", AppConstants
						.getDeviceToken(this));
				rawBody.put("devicetype",
						AppUtils.getDeviceType(this));
				rawBody.put("productcode",
						AppConstants.productCode);
				rawBody.put("appversion",
						"1.3.3");
				rawBody.put("language", Locale
						.getDefault().getLanguage());

				return rawBody.toString();

			}

		} catch (final Exception e) {
			return null;
		}

		return null;
	}

	/**
	 * Stores a key set and moves the chain on. A response with messageCode 200 and non-empty data
	 * is saved under key. The "dorel" key then leads to the second key request, and the "tek" key
	 * leads to the OAuth token request. Any other code, or empty data, shows an alert and the
	 * chain stops.
	 */
	private void handleResponse(String key, String response) {
		SupportResponseClass support = new com.google.gson.Gson().fromJson(response,
				SupportResponseClass.class);
		if (support.messageCode != 200) {
			AppUtils.showAlert(LoginActivity.this, AppUtils
					.safeString(support.message));
			return;
		}

		final String message = AppUtils.safeString(support.data);
		if (!message.isEmpty()) {

			AppUtils.dataStore.saveKeys(key, support.data);

			if (key.equals("tek")) {
				startRequest(ApiEndpoints.OAUTH_TOKEN);
			} else if (key.equals("dorel")) {

				startRequest(ApiEndpoints.TEK_KEYS);
			}

		} else {
			AppUtils.showAlert(LoginActivity.this, AppUtils
					.safeString("Unable to retreive tek keys."));
			return;
		}
	}

	/**
	 * Start an Http request
	 * 
	 * @param requestType
	 *            - type of request to process
	 */
	public final void startRequest(final String requestType) {

		if (requestType.equalsIgnoreCase(ApiEndpoints.OAUTH_TOKEN)
				|| requestType.equalsIgnoreCase(ApiEndpoints.USER_LOGIN)) {
			// The token and login requests carry a built body through AddApuRequest; every other
			// type is a plain ServerRequest on the request-type string.
			addApuRequest = new AddApuRequest("Login", requestType,
					buildRequestBody(requestType), this);

			addApuRequest.send();

		} else {
			serverRequest = new ServerRequest(" ", requestType, this);
			serverRequest.send();
			DebugLog.debug("LoginActivity", "Request URL : " + requestType);
		}
	}

	/**
	 * Callback for Http response
	 */
	@Override
	public final void onResponse(final String response, final String requestType) {
		try {
			DebugLog.info("Acme", "----------------Login Response-------"
					+ requestType);
			// Substring matching, because the token request type can carry extra text such as
			// "failedattempts". This branch is tested before the others, so any type containing
			// the token endpoint lands here.
			if (requestType.contains(ApiEndpoints.OAUTH_TOKEN)) {
				if (requestType.contains("failedattempts")) {
					// For this variant the whole response body is a plain integer count, and a
					// non-number throws into the catch below.
					int attempts = Integer.parseInt(response);

					// For example, a count of 4 or 5 locks the button for 30 seconds, while 3 or 6
					// leaves it untouched.
					if (attempts == 4 || attempts == 5) {

						loginButton.setEnabled(false);
						loginButton.setAlpha(0.5f);
						final Timer timer = new Timer();
						TimerTask doAsynchronousTask = new TimerTask() {

							@Override
							public void run() {
								// Cancelling the one-shot timer after it fires lets its thread
								// end.
								timer.cancel();

								// Views may only be changed on the UI thread, and the timer runs
								// on its own thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										loginButton.setEnabled(true);
										loginButton.setAlpha(1.0f);
									}
								});
							}
						};
						// 30000 ms = 30 seconds.
						timer.schedule(doAsynchronousTask, 30000);
					}
				} else {
					oAuth = new com.google.gson.Gson().fromJson(response, OAuth.class);

					final String token = AppUtils
							.safeString(oAuth.access_token);

					if (!token.isEmpty()) {

						// Any earlier token is cleared before the new one is saved, and only a
						// non-empty access token moves on to the user login.
						AppUtils.dataStore.clearOAuth();

						AppUtils.dataStore.saveOAuth(oAuth);

						startRequest(ApiEndpoints.USER_LOGIN);

					} else {
						AppUtils.showAlert(LoginActivity.this, oAuth.message);
					}
				}
			} else if (requestType.equalsIgnoreCase(ApiEndpoints.USER_LOGIN)) {

				user = new com.google.gson.Gson().fromJson(response, User.class);

				if (user.messageCode != 200) {

					AppUtils.showAlert(LoginActivity.this, user.message);
					return;
				}

				// The entered password is put on the user object before saving, so the stored
				// record holds it.
				user.Password = password;

				AppUtils.dataStore.clearUser();

				AppUtils.dataStore.saveUser(user);

				final String djgUserID = AppUtils.decodeValue(sharedPrefs.getString(
						"user_prefs", ""));

				// When the stored user id differs from the one just returned, the preferences and
				// the whole data store are cleared before the new id is stored.
				if (!djgUserID.equalsIgnoreCase(user.DJGUserId)) {
					prefs.edit().clear().commit();
					AppUtils.dataStore.clearAll();
				}

				// Start session...
				final SharedPreferences.Editor editor = sharedPrefs.edit();

				editor.putString("user_prefs",
						AppUtils.encodeValue(user.DJGUserId));

				// commit() writes synchronously, so the id is stored before the next screen
				// starts.
				editor.commit();

				DebugLog.info("Acme", "----------------Login Response-------"
						+ user.IsEmailVerified + " : " + user.messageCode);

				// If the email is not verified yet...
				if (!user.IsEmailVerified) {

					final Intent activityIntent = new Intent(LoginActivity.this,
							EmailVerification.class);
					activityIntent
							.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activityIntent
							.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					activityIntent.putExtra("intent_activity_name",
							LoginActivity.class.getName());

					activityIntent.putExtra("intent_email", email);

					startActivity(activityIntent);
					finish();
				} else {
					// A verified user goes on to the device list request; its response ends up in
					// the final branch below.
					startRequest(ApiEndpoints.USERS + user.DJGUserId
							+ "/" + AppConstants.productCode
							+ "/listdevices?ostype=androidrtspkey");
				}
			} else if (requestType.contains(ApiEndpoints.DOREL_KEYS)) {
				handleResponse("dorel", response);
			} else if (requestType.contains(ApiEndpoints.TEK_KEYS)) {
				handleResponse("tek", response);
			} else {
				// Request types not matched above are parsed as a camera list.
				CameraListObject responseObj = new com.google.gson.Gson().fromJson(response,
						CameraListObject.class);

				if (responseObj.messageCode == 200) {
					// Cameras are saved only when some were returned, but a 200 reply always moves
					// on to the home screen.
					if (responseObj.TotalCameras > 0) {
						AppUtils.dataStore
								.saveCameras(responseObj.CamerasList);
					}

					Intent intent = new Intent(LoginActivity.this,
							HomeActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(intent);
					finish();
				} else {
					AppUtils.showAlert(LoginActivity.this,
							responseObj.message);
				}
			}
		} catch (Exception e) {
			DebugLog.warn("Baby Monitor", "Login response error: " + e);
			// Any parse failure or missing field hides the progress view and shows one generic
			// alert.
			progressView.setVisibility(View.GONE);
			AppUtils.showAlert(LoginActivity.this,
					"Unable to process the server response.");
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DebugLog.info("Baby Monitor",
				"-------------LoginActivity Code ---" + requestCode + " : "
						+ resultCode);
		// 2018 matches the sign-up launch in onClick, and result code 0 is RESULT_CANCELED, so
		// cancelling sign-up restarts the app from the splash screen.
		if (requestCode == 2018) {
			if (resultCode == 0) {
				Intent intent = new Intent(LoginActivity.this,
						SplashActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// After the default back handling, the home screen is brought up and this activity
		// finishes, which sends the app to the background.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_login :

				// The email is trimmed and lowercased, but the password is kept exactly as typed.
				email = emailField.getText( ).toString( ).trim( ).toLowerCase( );
				password = passwordField.getText( ).toString( );

				// Check if email field empty
				if (!AppUtils.safeString(email)
					 .isEmpty( )) {
					if (AppUtils.isValidEmail((CharSequence) email)) {

						// Check if password field empty
						if (!AppUtils.safeString(password)
									 .isEmpty( )) {

							showLoading( );

							// The login chain always begins with the first key request;
							// handleResponse and onResponse carry it on from there.
							startRequest(ApiEndpoints.DOREL_KEYS);

						} else {
							AppUtils.showAlert(LoginActivity.this

									, getResources( ).getString(
													  R.string.pwd_Enter_Correct_Pwd));
						}

					} else {
						AppUtils.showAlert(LoginActivity.this

								, getResources( ).getString(
												  R.string.email_Valid_Error_Message));
					}

				} else {
					AppUtils.showAlert(LoginActivity.this

							, getResources( ).getString(
											  R.string.email_Error_Message));
				}
				break;
			case R.id.txt_signup :
				final Intent activityIntent = new Intent(LoginActivity.this,
						SignUpActivity.class);
				activityIntent
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activityIntent
						.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

				// Launched for a result so that onActivityResult can react to code 2018.
				startActivityForResult(activityIntent, 2018);

				break;
			case R.id.txt_forgot_pwd :
				Intent fPwd = new Intent(LoginActivity.this,
						ForgotPasswordActivity.class);
				startActivity(fPwd);
				break;
		}

	}

	/**
	 * Populate View variables and set Listeners
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		contentView = layoutInflater.inflate(R.layout.login_layout, null);
		contentContainer.addView(contentView);
		// Stays hidden until showLoading is called when a login starts.
		progressView.setVisibility(View.GONE);

		emailLayout = (TextInputLayout) contentContainer
				.findViewById(R.id.tv_signIn_email);
		emailLayout.setTypeface(AppUtils.getDefaultTypeface(this));

		passwordLayout = (TextInputLayout) contentContainer
				.findViewById(R.id.tv_pwd_login);
		passwordLayout.setTypeface(AppUtils.getDefaultTypeface(this));

		titleView = (TextView) contentContainer
				.findViewById(R.id.txt_title);
		titleView.setTypeface(AppUtils.getTitleTypeface(this));

		emailField = (EditText) contentContainer
				.findViewById(R.id.edt_login_email);
		emailField.setTypeface(AppUtils.getDefaultTypeface(this));

		passwordField = (EditText) contentContainer
				.findViewById(R.id.edt_pwd_login_email);
		passwordField.setTypeface(AppUtils.getDefaultTypeface(this));

		signUpView = (TextView) contentContainer
				.findViewById(R.id.txt_signup);

		forgotPwdView = (TextView) contentContainer
				.findViewById(R.id.txt_forgot_pwd);
		forgotPwdView.setTypeface(AppUtils.getLinkTypeface(this));

		loginButton = (Button) contentContainer
				.findViewById(R.id.btn_login);
		loginButton.setTypeface(AppUtils.getDefaultTypeface(this));

		// Each hint is HTML with two colours: grey for the lead-in text and blue for the link
		// word.
		final String forgotPwdHint = "<font color=#474a53>"
				+ getString(R.string.pwd_forgot)
				+ " </font> <font color=#0495d6>"
				+ getString(R.string.retrieve) + "</font>";
		final String strSignUpHint = "<font color=#474a53>"
				+ getString(R.string.new_user)
				+ " </font> <font color=#0495d6>"
				+ getString(R.string.account_signUp) + ". " + "</font>";

		forgotPwdView.setText(Html.fromHtml(forgotPwdHint));
		signUpView.setText(Html.fromHtml(strSignUpHint));
		signUpView.setTypeface(AppUtils.getLinkTypeface(this));

		// Set listeners for Login and Sign Up buttons
		loginButton.setOnClickListener(this);
		signUpView.setOnClickListener(this);
		forgotPwdView.setOnClickListener(this);

		// Only warns; the screen still loads without a connection.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			AppUtils.showAlert(this,
					getString(R.string.please_check_internet));
		}

		passwordField.setTypeface(AppUtils.getDefaultTypeface(this));
		passwordField
				.setImeOptions(EditorInfo.IME_ACTION_DONE);
		passwordField.setImeActionLabel("DONE", EditorInfo.IME_ACTION_GO);
		InputFilter[] FilterArray = new InputFilter[2];
		FilterArray[0] = AppUtils.passwordFilter;
		// The password passes through passwordFilter, and input is capped at 25 characters.
		FilterArray[1] = new InputFilter.LengthFilter(25);
		passwordField.setFilters(FilterArray);

		passwordField
				.setTransformationMethod(new PasswordMaskTransformation());

		passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener( ) {

			@Override
			public boolean onEditorAction(TextView view, int actionId,
										  KeyEvent event) {
				// Fires on a hardware Enter key or the keyboard's done action, and repeats the
				// same checks as the login button.
				if ((event != null && (event.getKeyCode( ) == KeyEvent.KEYCODE_ENTER))
						 || (actionId == EditorInfo.IME_ACTION_DONE)) {
					AppUtils.hideKeyboard(LoginActivity.this);
					email = emailField.getText( ).toString( ).trim( ).toLowerCase( );
					password = passwordField.getText( ).toString( );

					// Check if email field empty
					if (!AppUtils.safeString(email)
						 .isEmpty( )) {
						if (AppUtils.isValidEmail((CharSequence) email)) {

							// Check if password field empty
							if (!AppUtils.safeString(password)
										 .isEmpty( )) {

								showLoading( );

								startRequest(ApiEndpoints.DOREL_KEYS);

							} else {
								AppUtils.showAlert(LoginActivity.this

										, getResources( ).getString(
														  R.string.pwd_Enter_Correct_Pwd));
							}

						} else {
							AppUtils.showAlert(LoginActivity.this

									, getResources( ).getString(
													  R.string.email_Valid_Error_Message));
						}

					} else {
						AppUtils.showAlert(LoginActivity.this

								, getResources( ).getString(
												  R.string.email_Error_Message));
					}
				}
				// Returning false leaves the event unconsumed, so the default editor handling
				// still runs.
				return false;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume( );

		// Report the screen view
		DorelApplication.getInstance( )
						.sendScreenView("Login");

		// Fetch the public IP address sent with the login request
		new Thread(new Runnable( ) {
			@Override
			public void run() {

				// try-with-resources needs API 19 on Android, so older devices skip the lookup and
				// publicIp stays empty.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					// The lookup runs on a new thread on every resume, because network calls are
					// not allowed on the UI thread.
					try (Scanner s = new Scanner(new URL("http://checkip.amazonaws.com/").openStream(), "UTF-8")
								 .useDelimiter("\\A")) {
						// The "\A" delimiter makes next() return the whole response, which is
						// stored as the public IP.
						publicIp = s.next( );
						Log.i("Baby Monitor", "--------------------Public IP---------------" + publicIp);
						Log.i("Baby Monitor", "--------------------Build.MODEL---------------" + Build.MODEL);
					} catch (Exception e) {
						e.printStackTrace( );
					}
				}
			}
		})
				.start( );
	}
}
