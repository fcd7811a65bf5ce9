/*
 * Lets the user pick a product to add, on a two-page pager. Page 0 offers adding a camera through
 * CameraWifiSettings or adding an APU through ApusetupActivity. Page 1 lists the cameras an APU
 * can be attached to. onCreate fills the shared cameras list once from the local database, and
 * both the APU button and the page 1 list read it. Every child activity is started with request
 * code 2017, and a 2016 result is passed back to this activity's caller.
 */
package com.dratano.babymonitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratano.database.TableNames;
import com.dratano.mvc.CameraObject;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {

	ViewPager viewPager;
	private ProductPagerAdapter pageAdapter;
	private Button backButton;
	private TextView titleView;
	private List<Integer> pageLayoutIds;
	List<CameraObject> cameras;	
	/**
	 * Set true in onResume and false in onDestroy. Because it is static, the onDestroy of any
	 * instance clears it for every instance.
	 */
	static boolean resumed = false;
	
	/**
	 * The lists are created here, before onCreate fills them, so the adapters always see non-null
	 * lists.
	 */
	public ProductListActivity() {
		pageLayoutIds = new ArrayList<Integer>();
		cameras = new ArrayList<CameraObject>();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		DebugLog.log("Baby Monitor : -------------ProductListActivity-------------", ": : "+requestCode+" : "+resultCode);
		// Only a 2016 result from a 2017 launch is handled. The camera id from the child's result
		// is forwarded to this activity's caller with the same 2016 code, then this screen closes.
		if(requestCode == 2017 && resultCode == 2016)
		{
			Intent i = new Intent();
			i.putExtra("intent_camera_id", data.getStringExtra("intent_camera_id"));
			this.setResult(2016, i);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout goes into the inherited root layout, and the inherited header is hidden
		// because this screen has its own title and back button.
		contentView = inflater.inflate(R.layout.product_list_layout, null);
		rootLayout.addView(contentView);
		headerView.setVisibility(View.GONE);
	
		viewPager = (ViewPager) rootLayout.findViewById(R.id.viewPager);
		backButton = (Button) rootLayout.findViewById(R.id.btn_back);
		titleView = (TextView) rootLayout.findViewById(R.id.txt_product_list_title);
		
		// Loads active admin cameras that have no parent serial and whose product code is not APU.
		List<CameraObject> ccuList = AppUtils.database.query("select * from "+TableNames.cameraTable
				+" where djgrolecode = 'ADMIN' AND status = 'Active' AND (parentserialno is null or parentserialno ='') AND productcode != 'APU'");
		for(CameraObject co : ccuList)
		{
			DebugLog.log("Baby Monitor", 
					"------------isApuExistsLocal----------"+AppUtils.database.isApuExistsLocal(co.Productserialno)+" : "+co.Productserialno);
			// A camera is kept only if it has no local APU and its serial contains "MO163". For
			// example, an "MO163" camera that already has a local APU is skipped.
			if(!AppUtils.database.isApuExistsLocal(co.Productserialno) && co.Productserialno.contains("MO163"))
				cameras.add(co);
		}
		
		// This order fixes the page indexes: 0 is the product types page and 1 is the camera list.
		// The position checks in the listeners and the adapter rely on it.
		pageLayoutIds.add(R.layout.product_types_layout);
		pageLayoutIds.add(R.layout.list_camera_devices);
		
		pageAdapter = new ProductPagerAdapter();		
		viewPager.setAdapter(pageAdapter);		
		// Paging is driven only by the buttons, never by swiping
		viewPager.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Position 1 shows the camera-selection title and screen view. Any other position
				// is treated as the product page.
				if(position == 1)
				{
					titleView.setText(getString(R.string.select_camera));
					DorelApplication.getInstance().sendScreenView("Select Camera");
					
				}
				else
				{
					titleView.setText(getString(R.string.add_product_title));
					DorelApplication.getInstance().sendScreenView("Add Product");
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		backButton.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// On the first page, Back finishes with 2016 and an empty intent, so the caller
				// gets no camera id. On the second page, Back only returns to page 0.
				if(viewPager.getCurrentItem() == 0)
				{
					Intent i = new Intent();
					setResult(2016, i);
					finish();
				}
				else
					viewPager.setCurrentItem(0);
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		resumed = false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		DebugLog.log("Baby Monitor", "-----------KeyEvent.KEYCODE_HOME--------------"+keyCode+" : "+KeyEvent.KEYCODE_BACK);
		// This mirrors the on-screen back button. Returning true consumes the key, so the default
		// back behaviour never runs.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(viewPager.getCurrentItem() == 0)
			{
				setResult(2016, new Intent());
				finish();
			}
			else
				viewPager.setCurrentItem(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		
	}

	@Override
	public void onEvent(String eventType, String data) {
		
	}

	private final class ProductPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is always 2, from the two layouts added in onCreate.
            return pageLayoutIds.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // The page is inflated without attaching and then added explicitly. The returned view
            // is also the page key, so isViewFromObject can compare by identity.
            ViewGroup view = (ViewGroup) inflater.inflate(pageLayoutIds.get(position), container, false);
            container.addView(view);
            if(position == 0)
            {	
            	LinearLayout btnAddCCU = (LinearLayout) view.findViewById(R.id.lnr_add_camera);
            	LinearLayout btnAddAPU = (LinearLayout) view.findViewById(R.id.lnr_add_apu);
            	
            	btnAddCCU.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						 Intent i = new Intent(ProductListActivity.this, CameraWifiSettings.class);
						 i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 startActivityForResult(i, 2017);
					}
				});
            	
            	btnAddAPU.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// With exactly one camera, the list is skipped and that camera goes
						// straight to setup. With zero or several, page 1 is shown instead.
						if(cameras.size() == 1)
						{
							Intent i = new Intent(ProductListActivity.this, ApusetupActivity.class);
							i.putExtra("intent_camera_id", cameras.get(0).Productserialno);
							// An extra keyed by this class's name, set to true, tells
							// ApusetupActivity which screen launched it.
							i.putExtra(ProductListActivity.class.getName(), true);
							startActivityForResult(i, 2017);
						}
						else
							viewPager.setCurrentItem(1);
					}
				});            	
            }
            else if(position == 1)
            {
            	TextView txtMultipleCameraText = (TextView) view.findViewById(R.id.txt_multiple_camera);
            	ListView lstDiscoveredCamera = (ListView) view.findViewById(R.id.lst_discovered_camera);
            	lstDiscoveredCamera.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            	
            	// With no cameras, the page shows the no-camera text and the list stays empty.
            	txtMultipleCameraText.setText(getString(cameras.size() == 0 ? R.string.no_camera_desc:R.string.multiple_camera_desc));
            	
            	lstDiscoveredCamera.setAdapter(new DiscoveredCameraAdapter());
            	
            	lstDiscoveredCamera.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {						
						Intent i = new Intent(ProductListActivity.this, ApusetupActivity.class);
						// A list position indexes cameras directly, because
						// DiscoveredCameraAdapter shows cameras in list order.
						i.putExtra("intent_camera_id", cameras.get(position).Productserialno);
						i.putExtra(ProductListActivity.class.getName(), true);
						startActivityForResult(i, 2017);
					}
            	});
            }
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the same view that instantiateItem returned as the page object.
            container.removeView((View) object);
        }
    }
	
	private final class DiscoveredCameraAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cameras.size();
		}

		@Override
		public Object getItem(int position) {
			return cameras.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so row ids cannot tell cameras apart.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on each call and convertView is not reused. Every row starts
			// with the deselected border, and its name is set from Displayname.
			View v = LayoutInflater.from(ProductListActivity.this).inflate(R.layout.discovered_camera_items, null);
			
			LinearLayout frmMain = (LinearLayout) v.findViewById(R.id.frm_camera_item);
			frmMain.setBackgroundResource(R.drawable.camera_list_item_border_deselected);
			
			TextView txtCameraName = (TextView) v.findViewById(R.id.txt_camera_name);
			txtCameraName.setTypeface(AppUtils.getTypeface(ProductListActivity.this));
			txtCameraName.setText(cameras.get(position).Displayname);
			
			return v;
		}
		
	}
}
