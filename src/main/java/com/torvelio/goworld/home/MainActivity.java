/*
 * Runs the app's main screen, a five-page pager driven by a bottom tab bar, along with back-key
 * handling, permission requests, an update check and location updates. initView requests
 * permissions and builds the pages and tabs. Only when request 22 is granted does
 * onPermissionsGranted ask the presenter for update info and start the shared location client,
 * which onStop and onStart later stop and restart. Events received in onEventMainThread switch
 * pages, location results are saved to preferences and announced as event type 8, and an available
 * update is offered through the handler as a confirm dialog.
 */
package com.torvelio.goworld.home;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.torvelio.base.utils.NetworkUtil;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.views.MyViewPager;
import com.torvelio.goworld.R;
import com.torvelio.goworld.api.App;
import com.torvelio.goworld.api.LocationManager;
import com.torvelio.goworld.community.CommunityMainFragment;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.main.HomePageFragment;
import com.torvelio.goworld.mine.MineFragment;
import com.torvelio.goworld.pagerbottomtabstrip.BottomTabNavigator;
import com.torvelio.goworld.pagerbottomtabstrip.PagerBottomTabLayout;
import com.torvelio.goworld.pagerbottomtabstrip.TabBuilder;
import com.torvelio.goworld.pagerbottomtabstrip.listener.OnTabSelectedListener;
import com.torvelio.goworld.service.ServiceFragment;
import com.torvelio.goworld.tourism.TourismFragment;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity  extends BaseActivity<AppUpdatePresenter, AppUpdateModel> implements AppUpdateView, PermissionCallbacks.PermissionCallback {
	@Bind(R.id.main_viewpager)
	MyViewPager mainfragment_viewpage;
	@Bind(R.id.main_bottomtab)
	PagerBottomTabLayout pagerBottomTabLayout;

	/**
	 * Page order here must match the tab order built in initTabs, because a selected tab index is
	 * used directly as the pager position.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private FragmentPagerAdapter pagerAdapter = null;
	/**
	 * Static, so the flag is shared by every instance of this activity rather than belonging to
	 * one screen.
	 */
	private static boolean isExiting = false;
	// what == 0: 退出确认超时; 其他: 弹出更新提示
	private Handler handler = new Handler() {
		// The handler is built with the no-argument constructor on the thread that creates the
		// activity, so a message sent from the worker thread in showAppUpdate is still handled on
		// that thread, where the dialog can be shown.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				isExiting = false;
			} else {
				final AppUpdateBean bean = (AppUpdateBean) msg.obj;
				ConfirmDialog confirmDialog = new ConfirmDialog(MainActivity.this);
				confirmDialog.setTitle("温馨提示");
				confirmDialog.setMessage("检查有新版本，是否去更新？");
				confirmDialog.show();
				confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
					@Override
					public void onConfirm() {
						AppUpdater updater = new AppUpdater(MainActivity.this);
						updater.checkUpdate(false, bean );
					}
				});
			}
		}
	};
	/**
	 * Types 3 to 7 each move the pager and the tab bar together so that the highlighted tab
	 * matches the page: 3 goes to page 0, and 4 to 7 go to page 1. Any other type, including 8
	 * posted by this class, is ignored here. tabController must already have been built by
	 * initTabs.
	 */
	public void onEventMainThread(EventMessage event){
		if (event.getType() == 3) {
			mainfragment_viewpage.setCurrentItem(0, false);
			tabController.selectTab(0);
		}else if (event.getType() == 4) {
			// Only type 4 leaves a pending tag. onSelected consumes it the next time a tab other
			// than index 2 is selected, posting a string event and then clearing the tag.
			pendingTag = "周边游";
			mainfragment_viewpage.setCurrentItem(1, false);
			tabController.selectTab(1);

		}else if (event.getType() == 5) {
			mainfragment_viewpage.setCurrentItem(1, false);
			tabController.selectTab(1);

		}else if (event.getType() == 6) {
			mainfragment_viewpage.setCurrentItem(1, false);
			tabController.selectTab(1);

		}else if (event.getType() == 7) {
			mainfragment_viewpage.setCurrentItem(1, false);
			tabController.selectTab(1);

		}
	}
	/**
	 * Exits on two presses. The first press sets the flag, shows a toast and schedules a what 0
	 * message that clears the flag after 2000 ms. For example, presses at 0 s and 1.5 s finish the
	 * activity, while a second press at 2.5 s only shows the toast again.
	 */
	private void handleBackPress() {
		if (!isExiting) {
			isExiting = true;
			ToastUtils.show(this, R.string.exit_str);
			handler.sendEmptyMessageDelayed(0, 2000);
		} else {
			this.finish();
			finishAnimation();
		}
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is always consumed by returning true. Off the first page it posts event
		// type 3, which onEventMainThread maps to page 0. Only on page 0 does it fall through to
		// the two-press exit. Other keys return false and get normal handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// 不在首页时先回到首页
			if(mainfragment_viewpage.getCurrentItem()!=0){
				EventBus.getDefault().post(new EventMessage((byte) 3));
			}else{
				onBackPressed();
			}
			return true;
		}
		return false;
	}
	@Override
	public void showToast(String msg) {
		showMessage(msg);
	}

	@Override
	public void stopLoading() {
		hideLoading();
	}

	@Override
	public void showError(String error) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void initPresenter() {
		presenter = new AppUpdatePresenter(this);
	}

	/**
	 * Permissions are requested first. The update check and location start only from
	 * onPermissionsGranted, not here.
	 */
	@Override
	public void initView() {
		requestPermissions();
		hideLoading();

		fragments.add(new HomePageFragment());
		fragments.add(new TourismFragment());
		fragments.add(new CommunityMainFragment());
		fragments.add(new ServiceFragment());
		fragments.add(new MineFragment());
		pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int i) {
				return fragments.get(i);
			}

			@Override
			public int getCount() {
				return fragments.size() == 0 ? 0 : fragments.size();
			}
		};
		mainfragment_viewpage.setAdapter(pagerAdapter);
		// The offscreen limit equals the page count, 5, so each page stays alive once created
		// instead of being destroyed when it is far from the current one.
		mainfragment_viewpage.setOffscreenPageLimit(fragments.size());
		mainfragment_viewpage.setScrollble(false);
		mainfragment_viewpage.setCurrentItem(0, false);
		initTabs();

	}
	/**
	 * Request code 22 is the one onPermissionsGranted checks before starting the update check and
	 * location.
	 */
	private void requestPermissions(){
		PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 22,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE});

	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 把申请权限的回调交由PermissionUtil处理
		PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {

		// Grants for any other request code are ignored. The update request carries this build's
		// version code and type "1", signed together with a fixed code by RequestSigner before it
		// reaches the presenter.
		if(requestCode== 22){
			Map<String,String> fields = new HashMap<>();
			fields.put("version", String.valueOf(AppUpdater.getVersionCode(this)));
			fields.put("type","1");
			presenter.checkUpdate(RequestSigner.buildParams(this, "10111", fields));
			// The location client is the instance held by the App object and is not created here.
			// Once this field is set, onStart and onStop begin managing it.
			locationClient = ((App) getApplication()).locationManager;
			locationOption = new LocationClientOption();
			locationOption = locationClient.getDefaultOption();
			locationOption.setOpenAutoNotifyMode();
			// The listener is registered and the options applied before start(), so the first
			// result already goes to locationListener with these options.
			locationClient.registerListener(locationListener);
			locationOption.setOpenAutoNotifyMode(60*1000, 100, 1);
			locationClient.setOption(locationOption);
			locationClient.start();
		}

	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Denied permissions are passed to a settings dialog with settings and cancel buttons.
		// Nothing is retried here, and location stays off because locationClient remains null.
		PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps),R.string.setting,R.string.cancle,
				perms);
	}


	private BottomTabNavigator tabController;
	private String pendingTag;
	private OnTabSelectedListener tabSelectListener = new OnTabSelectedListener() {

		@Override
		public void onSelected(int index, Object tag) {
			Log.i("asd", "onSelected:" + index +"   TAG: " + tag.toString());
			// Index 2 only shows a toast and does not change the page, so the third page is never
			// reached from the tab bar. For any other index, a non-empty pendingTag first causes a
			// string event to be posted, then the pager moves to that index and the tag is
			// cleared.
			if(index==2){
				ToastUtils.show(MainActivity.this, "正在开发");
			}else{
				if(!StringUtils.isEmpty(pendingTag)){
					EventBus.getDefault().post("周边游");
				}
				mainfragment_viewpage.setCurrentItem(index, false);
				pendingTag = "";
			}

		}

		@Override
		public void onRepeatClick(int index, Object tag) {
			Log.i("asd", "onRepeatClick:" + index +"   TAG: " + tag.toString());
		}
	};
	private void initTabs(){
		pagerBottomTabLayout.setBackgroundColor( ContextCompat.getColor(this,R.color.white));
		int[] npics = new int[]{R.mipmap.tab_index_normal,R.mipmap.tab_lvyou_normal,R.mipmap.tab_shequ_normal,R.mipmap.tab_fuwu_normal,R.mipmap.tab_mine_normal};
		String[] text = new String[]{"首页","旅游","社区","服务","我的"};
		int[] spics = new int[]{R.mipmap.tab_index_select,R.mipmap.tab_lvyou_select,R.mipmap.tab_shequ_select,R.mipmap.tab_fuwu_select,R.mipmap.tab_mine_select};
		TabBuilder builder = pagerBottomTabLayout.createTabStrip();
		// The three arrays are read in parallel by index and must keep the same length and order
		// as the fragments list. The loop is bounded by the selected-icon array.
		for (int i = 0; i < spics.length; i++) {
			builder.addItem(npics[i], spics[i], text[i], ContextCompat.getColor(this,R.color.colorPrimaryDark));
		}
		tabController = builder.build();
		tabController.setOnTabSelectedListener(tabSelectListener);
	}

	/** 声明定位客户端对象 */
	private LocationManager locationClient = null;
	/** 定位参数 */

	private LocationClientOption locationOption = null;

	private BDLocationListener locationListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Ignores null results and the server, network and criteria error types. Any other
			// result is summarised into a text buffer, with extra fields depending on whether it
			// came from GPS, network or offline positioning.
			if (location != null) {
				if (location.getLocType()!=BDLocation.TypeServerError && location.getLocType()!=BDLocation.TypeNetWorkException && location.getLocType()!=BDLocation.TypeCriteriaException) {
					StringBuffer sb = new StringBuffer(256);
					sb.append("time : ");
					sb.append(location.getTime());
					sb.append("\nlocType : ");// 定位类型
					sb.append(location.getLocType());
					sb.append("\nlocType description : ");// *****对应的定位类型说明*****
					sb.append(location.getLocTypeDescription());
					sb.append("\nlatitude : ");// 纬度
					sb.append(location.getLatitude());
					sb.append("\nlontitude : ");// 经度
					sb.append(location.getLongitude());
					sb.append("\nradius : ");// 半径
					sb.append(location.getRadius());
					sb.append("\nCountryCode : ");// 国家码
					sb.append(location.getCountryCode());
					sb.append("\nCountry : ");// 国家名称
					sb.append(location.getCountry());
					sb.append("\ncitycode : ");// 城市编码
					sb.append(location.getCityCode());
					sb.append("\ncity : ");// 城市
					sb.append(location.getCity());
					sb.append("\nDistrict : ");// 区
					sb.append(location.getDistrict());
					sb.append("\nStreet : ");// 街道
					sb.append(location.getStreet());
					sb.append("\naddr : ");// 地址信息
					sb.append(location.getAddrStr());
					sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
					sb.append(location.getUserIndoorState());
					sb.append("\nDirection(not all devices have value): ");
					sb.append(location.getDirection());// 方向
					sb.append("\nlocationdescribe: ");
					sb.append(location.getLocationDescribe());// 位置语义化信息
					sb.append("\nPoi: ");// POI信息
					if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
						for (int i = 0; i < location.getPoiList().size(); i++) {
							Poi poi = location.getPoiList().get(i);
							sb.append(poi.getName() + ";");
						}
					}
					if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
						sb.append("\nspeed : ");
						sb.append(location.getSpeed());// 速度
						sb.append("\nsatellite : ");
						sb.append(location.getSatelliteNumber());// 卫星数目
						sb.append("\nheight : ");
						sb.append(location.getAltitude());// 海拔高度
						sb.append("\ngps status : ");
						sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
						sb.append("\ndescribe : ");
						sb.append("gps定位成功");
					} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
						if (location.hasAltitude()) {// *****如果当前定位结果包含海拔信息，就会返回海拔信息*****
							sb.append("\nheight : ");
							sb.append(location.getAltitude());
						}
						sb.append("\noperationers : ");// 运营商信息
						sb.append(location.getOperators());
						sb.append("\ndescribe : ");
						sb.append("网络定位成功");
					} else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
						sb.append("\ndescribe : ");
						sb.append("离线定位成功，离线定位结果也是有效的");
					} else if (location.getLocType() == BDLocation.TypeServerError) {
						sb.append("\ndescribe : ");
						sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
					} else if (location.getLocType() == BDLocation.TypeNetWorkException) {
						sb.append("\ndescribe : ");
						sb.append("网络不同导致定位失败，请检查网络是否通畅");
					} else if (location.getLocType() == BDLocation.TypeCriteriaException) {
						sb.append("\ndescribe : ");
						sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
					}

					// Location is saved only when the network is available, then type 8 is posted.
					// Keys are case-sensitive: latitude uses "LOCATION_LATITUDE". Missing parts are
					// left out of the address.
					if(NetworkUtil.isNetworkConnected( MainActivity.this)){
						PreferenceHelper.getInstance(MainActivity.this).put("location_lontitude",location.getLongitude()+"");
						PreferenceHelper.getInstance(MainActivity.this).put("LOCATION_LATITUDE",location.getLatitude()+"");
						PreferenceHelper.getInstance(MainActivity.this).put("location_city",location.getCity());
						PreferenceHelper.getInstance(MainActivity.this).put("location_detailed_address",LocationManager.detailedAddress(location));
						EventBus.getDefault().post(new EventMessage((byte) 8));// 传递事件，发送消息
					}
				}
			}
		}
		@Override
		public void onConnectHotSpotMessage(String string, int i) {
		}
	};

	@Override
	protected void onStop() {
		// 未授予定位权限时定位客户端尚未创建
		if (locationClient != null) {
			locationClient.unregisterListener(locationListener);
			locationClient.stop();
		}
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A null client means permission has not been granted yet. Otherwise the listener is
		// removed before it is added again, so it is registered at most once each time this runs.
		if (locationClient != null) {
			locationClient.unregisterListener(locationListener);
			locationClient.registerListener(locationListener);
			locationClient.start();
		}
	}

	@Override
	public void showAppUpdate(final AppUpdateBean appUpdateBean) {

		// Only status 0 leads to a prompt, and any other status is ignored. The local file name is
		// built from the version, e.g. version 3 gives "goworld3.apk".
		if(appUpdateBean.getStatus()==0) {
			final String apkPath = AppUpdater.findLocalApk("goworld" + appUpdateBean.getVersion() + ".apk");
			if(!StringUtils.isEmpty(apkPath)){
				// When the file exists, its permission is set on a new thread and the prompt is
				// sent through the handler afterwards, so the dialog still appears on the
				// handler's thread. Without a file, the same what 1 message is sent at once.
				new Thread(new Runnable() {
					@Override
					public void run() {
						ScreenUtils.setFilePermission(apkPath);
						Message msg = Message.obtain();
						msg.obj = appUpdateBean;
						msg.what = 1;
						handler.sendMessage(msg);
					}
				}).start();
			}else{
				Message msg = Message.obtain();
				msg.obj = appUpdateBean;
				msg.what = 1;
				handler.sendMessage(msg);
			}


		}
	}

	@Override
	public void showAppUpdateError(String error) {

	}
}
