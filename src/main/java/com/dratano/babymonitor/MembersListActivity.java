/*
 * Shows the members who share this account's cameras, grouped per person from the local
 * invitations table, and refreshes that table from the server. onCreate fills the list from the
 * database at once; onResume then sends a request whose reply arrives in onResponse, which
 * rewrites the table inside one transaction and rebuilds the adapter from the same grouped query.
 * While the screen is resumed, a receiver listens for the status-change action and triggers the
 * same fetch. onPause and onDestroy unregister that receiver, and onResume and onDestroy toggle
 * ProductListActivity.resumed.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.dratano.adapter.MembersAdapter;
import com.dratano.database.DatabaseHelper;
import com.dratano.mvc.MemberClass;
import com.dratano.mvc.MembersResponse;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class MembersListActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Rows backing the adapter; replaced with a new list on each load rather than edited in place.
	 */
	private List<MemberClass> members = new ArrayList<MemberClass>();
	private ListView membersList;
	private MembersAdapter adapter;
	private LinearLayout addMemberLayout;
	/**
	 * Registered in onResume and unregistered in onPause, so it only refetches while this screen
	 * is in the foreground.
	 */
	MembersReceiver receiver = new MembersReceiver();

	/**
	 * Callers pass ApiEndpoints.GET_MEMBERS as the argument, and the current user's id is appended
	 * to it; the reply is delivered to onResponse.
	 */
	public final void fetchMembers(String email) {
		request = new ServerRequest(" ", email + currentUser.DJGUserId, this);
		request.execute();
	}

	@Override
	public final void onResponse(String response, String path) {
		// Any exception from parsing, the database or the adapter lands in the outer catch and is
		// only printed, leaving whatever list is already on screen.
		try {
			MembersResponse data = new Gson().fromJson(response,
					MembersResponse.class);
			// Only messageCode 200 touches the database; any other code shows the server's message
			// in an alert and keeps the old list.
			if (data.messageCode == 200) {
				DatabaseHelper database = AppUtils.database;
				List<MemberClass> list = data.MembersList;
				// All deletes, updates and inserts below are committed together only if
				// setTransactionSuccessful is reached before endTransaction.
				database.db.beginTransaction();
				// update rows that already exist, insert the others
				try {
					// The table is emptied first, so the update below can only match a row
					// inserted earlier in this same loop; two entries sharing a productuserid
					// (e.g. two with id 7) end as a single row holding the later one's values.
					AppUtils.database.db.delete(DatabaseHelper.TABLE_PRODUCT_INVITATIONS, null, null);
					for (MemberClass member : list) {
						ContentValues values = new ContentValues();
						values.put("firstName", member.Firstname);
						values.put("lastName", member.Lastname);
						values.put("emailAddress", member.Email);
						values.put("productSerialNo", member.Productserialno);
						values.put("dJGRoleCode", member.Djgrolecode);
						values.put("invitationStatus", member.Status);
						values.put("createdby", member.Createdby);
						values.put("djgUserID", member.Djguserid);
						values.put("productuserid", member.Productuserid);
						// Rows are matched on productuserid, converted with String.valueOf so the
						// selection argument is a string whatever the field's type.
						int updatedRows = database.db.update(DatabaseHelper.TABLE_PRODUCT_INVITATIONS, values,
								"productuserid=?",
								new String[] { String.valueOf(member.Productuserid) });
						if (updatedRows > 0) {
							continue;
						}
						database.db.insert(DatabaseHelper.TABLE_PRODUCT_INVITATIONS, null, values);
					}
					database.db.setTransactionSuccessful();
				} catch (Exception e) {
					// A failure stops the loop and every change is rolled back, so the list
					// below is rebuilt from the previous rows.
					DebugLog.log("Baby Monitor", "--------------InsertAndUpdateMembers  :" + e.getMessage());
				} finally {
					database.db.endTransaction();
				}
				// Runs whether the transaction committed or rolled back. The query groups rows by
				// first name, last name and email, skipping InActive invitations; a person with
				// three rows, one of them Pending, gets NoCams 3 and PendingCount 1, since COUNT
				// counts rows, not distinct serials.
				members = AppUtils.database
						.getMembers("SELECT   firstName ,  lastName ,  emailAddress , COUNT( productSerialNo) AS NoCams, COUNT(CASE WHEN Invitationstatus = 'Pending' THEN 1 ELSE NULL END) AS PendingCount  FROM userProductInvitations WHERE  invitationStatus NOT IN ('InActive') GROUP BY firstName ,  lastName ,  emailAddress");
				adapter = new MembersAdapter(this,
						members);
				membersList.setAdapter(adapter);
			} else {
				AppUtils.showAlert(this, AppUtils.nullSafe(data.message));
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other view are ignored.
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.lnr_add_member:
			Intent i = new Intent(MembersListActivity.this,
					AddMemberActivity.class);
			startActivity(i);
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated into containerLayout supplied by BaseActivity, which is why the
		// views below are looked up there.
		contentView = inflater.inflate(R.layout.memberslist_layout, null);
		containerLayout.addView(contentView);
		headerLayout.setVisibility(View.VISIBLE);
		titleText.setText(getString(R.string.members));
		headerRightButton.setVisibility(View.GONE);
		headerLayout.setBackgroundColor(getResources().getColor(R.color.member_bg));
		addMemberLayout = (LinearLayout) containerLayout.findViewById(R.id.lnr_add_member);
		membersList = (ListView) containerLayout.findViewById(R.id.list_members);
		backButton.setOnClickListener(this);
		addMemberLayout.setOnClickListener(this);

		// get users from database on opening page
		members = AppUtils.database
				.getMembers("SELECT   firstName ,  lastName ,  emailAddress , COUNT( productSerialNo) AS NoCams, COUNT(CASE WHEN Invitationstatus = 'Pending' THEN 1 ELSE NULL END) AS PendingCount  FROM userProductInvitations WHERE  invitationStatus NOT IN ('InActive') GROUP BY firstName ,  lastName ,  emailAddress");
		adapter = new MembersAdapter(this,
				members);
		membersList.setAdapter(adapter);
		membersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> a, View v, int i, long l) {
				Intent intent = new Intent(MembersListActivity.this,
						EditMemberActivity.class);
				intent.putExtra("intent_email", adapter.getMember(i).Email);
				intent.putExtra("intent_member_name", adapter.getMember(i).Firstname);
				intent.putExtra("intent_camera_id",
						adapter.getMember(i).Productserialno);
				startActivity(intent);

			}

		});
	}

	private final class MembersReceiver extends BroadcastReceiver {
		private MembersReceiver() {
		}

		@Override
		public final void onReceive(Context context, Intent intent) {

			// Any broadcast matching the filter registered in onResume causes a full refetch; the
			// intent's contents are not read.
			fetchMembers(ApiEndpoints.GET_MEMBERS);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver is normally already unregistered by onPause, and unregisterReceiver throws
		// IllegalArgumentException for an unregistered receiver, so the call is wrapped and the
		// exception ignored.
		try {
			unregisterReceiver(MembersListActivity.this.receiver);
		} catch (Exception e) {
		}
		ProductListActivity.resumed = false;
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			// Swallows the exception thrown when the receiver is not registered.
			unregisterReceiver(receiver);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Fetches on every resume, including the first, so returning from the add or edit screens
		// reloads the list.
		fetchMembers(ApiEndpoints.GET_MEMBERS);
		// Paired with the unregister in onPause, so each resume registers the receiver once.
		registerReceiver(MembersListActivity.this.receiver,
				new IntentFilter("com.dratano.babymonitor.STATUSCHANGE"));
		ProductListActivity.resumed = true;
	}

}
