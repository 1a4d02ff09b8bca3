/*
 * Shows one destination on a Baidu map and lets the user hand navigation off to an installed map
 * app. initView reads the destination strings from the launching intent and wires up the back
 * button and the bottom sheet. onStart builds the map and draws the destination marker, and the
 * map lifecycle is forwarded to mapView to keep it in step with the activity. Choosing an app in
 * the sheet either offers its store page or asks LocationHelper for the current position. The
 * location callback then opens the chosen app with that position as origin and the intent's
 * coordinates as destination.
 */
package com.torvelio.goworld.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.api.App;
import com.torvelio.goworld.main.bean.CheckRecordBean;
import com.torvelio.goworld.util.AppInstallChecker;
import com.torvelio.goworld.util.LocationHelper;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class DisplayLocationActivity extends BaseActivity {
	@Bind(R.id.iv_left)
	LinearLayout iv_left;
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.display_location_lr_bootom)
	LinearLayout display_location_lr_bootom;
	/**
	 * Found by id in initView rather than by the binder; onDestroy destroys it and then sets it to
	 * null.
	 */
	MapView mapView;
	private InfoWindow infoWindow;
	/**
	 * 自定义InfoWindow的点击事件监听器
	 */
	private HideInfoWindowListener infoWindowClickListener;
	/**
	 * 自定义信息框（InfoWindow）
	 */
	private View infoWindowView;

	/**
	 * Obtained from mapView in initMap, which runs in onStart, so marker and info-window code only
	 * works after onStart.
	 */
	private BaiduMap baiduMap;

	private static final int REQUEST_CODE = 200;

	/**
	 * One icon shared by every marker that addMarkers places.
	 */
	private BitmapDescriptor markerIcon;


	/**
	 * Coordinates stay as the strings received from the intent and are parsed only where they are
	 * drawn or handed to a navigation app.
	 */
	private String longitude;
	private String latitude;
	private String address;
	private String title;
	private LocationHelper locationHelper;
	/**
	 * Read by the location callback when a fix arrives, so a newer menu choice replaces an older
	 * one that has not yet been served.
	 */
	private String navigationPackage;
	private BottomSheetDialog bottomDialog;
	private final String baiduMapPackage = "com.baidu.BaiduMap";
	private final String autonaviPackage = "com.autonavi.minimap";
	@Override
	public int getLayoutId() {
		return R.layout.activity_display_location;
	}

	@Override
	public void initData() {


	}

	@Override
	public void initView() {
		// The extra keys differ in spelling and case and must match the sender exactly; a missing
		// key leaves the field null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			longitude = bundle.getString("location_lontitude");
			latitude = bundle.getString("LOCATION_LATITUDE");
			address = bundle.getString("localfun_main_address");
			title = bundle.getString("localfun_main_title");
		}
		mapView = (MapView) findViewById(R.id.display_location_bmapView);
		infoWindowView = LayoutInflater.from(this).inflate(R.layout.view_custom_info_window, null);
		markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_openmap_focuse_mark);
		iv_left.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				finish();
				finishAnimation();
			}
		});
		// An empty title extra falls back to the string resource.
		if (!StringUtils.isEmpty(title)) {
			tv_title.setText(title);
		} else {
			tv_title.setText(getString(R.string.display_location_title));
		}
		// The dialog must exist before the click listener below can show it.
		initBottomDialog();
		display_location_lr_bootom.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				bottomDialog.show();
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The map view pauses after the activity does, while onResume resumes it before the
		// activity.
		this.mapView.onPause();
	}

	/**
	 * 初始化地图参数及监听器
	 */
	private void initMap() {
		baiduMap = mapView.getMap();

		// Zoom is set before showDestinationMarker re-centers the map, so the destination appears
		// at level 14.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0F);
		baiduMap.setMapStatus(msu);

		//自定义infoWindow点击事件监听器
		infoWindowClickListener = new HideInfoWindowListener();

		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// Every marker from addMarkers carries its bean under the "marker" key, which this
				// cast relies on. The single infoWindowView is refilled on each click and rendered
				// into a bitmap by fromView, and -67 is the vertical offset handed to InfoWindow.
				CheckRecordBean markerBean = (CheckRecordBean) marker.getExtraInfo().get("marker");
				//填充infoWindow信息实体
				fillInfoWindow(infoWindowView, markerBean);

				LatLng ll = marker.getPosition();
				infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWindowView),
						ll, -67, infoWindowClickListener);
				baiduMap.showInfoWindow(infoWindow);
				return true;
			}
		});
	}

	/**
	 * 填充Marker的信息提示框
	 */
	private void fillInfoWindow(View infoWindowView,
								CheckRecordBean markerBean) {
		TextView locationDName = (TextView) infoWindowView.findViewById(R.id.view_custom_title);
		TextView locationDAddress = (TextView) infoWindowView.findViewById(R.id.view_custom_snippet);

		// For the destination marker, the name line shows the address that showDestinationMarker
		// stored, and the snippet shows its empty check time.
		locationDName.setText(markerBean.getCheckUserNames());
		locationDAddress.setText(markerBean.getCheckTime());
	}

	@Override
	public void onStart() {
		super.onStart();
		// initMap runs on every start, so the zoom and marker listener are reapplied and the
		// marker is redrawn whenever the activity returns to the foreground.
		initMap();
		//显示目的地位置
		showDestinationMarker();

	}

	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}

	/**
	 * 展示从上个页面获取到的目的地Marker信息
	 */
	private void showDestinationMarker() {
		// The destination is packed into a CheckRecordBean so it can take the generic marker path;
		// X holds latitude and Y holds longitude.
		List<CheckRecordBean> list = new ArrayList<CheckRecordBean>();
		CheckRecordBean bean0 = new CheckRecordBean();
		bean0.setEntName("");
		bean0.setCheckTime("");
		bean0.setCheckUserNames(address);
		bean0.setRemark1("");
		bean0.setCheckX(latitude);
		bean0.setCheckY(longitude);
		list.add(bean0);
		refreshMarkers(list);
	}


	/**
	 * 控制地图Marker的刷新
	 */
	private void refreshMarkers(List<CheckRecordBean> list){
		// Clearing first removes the overlays from a previous start, so markers do not stack up.
		this.baiduMap.clear();
		addMarkers(list);
	}

	/**
	 * 添加Marker
	 */
	private void addMarkers(List<CheckRecordBean> list){
		for(int i = 0; i < list.size(); i++){
			CheckRecordBean markerBean = list.get(i);
			double longitude = parseCoordinate(markerBean.getCheckY());
			double latitude = parseCoordinate(markerBean.getCheckX());
			//坐标缺失或无效时不添加Marker
			if(longitude > 0 && latitude > 0){
				LatLng point = new LatLng(latitude, longitude);

				MarkerOptions option = new MarkerOptions().position(point).icon(markerIcon);
				//获得添加的Marker覆盖物
				final Marker marker = (Marker) this.baiduMap.addOverlay(option);
				//设置Marker覆盖物的信息，便于在监听时获取，显示相应信息
				Bundle bundle = new Bundle();
				bundle.putSerializable("marker", markerBean);
				marker.setExtraInfo(bundle);

				// Only the first entry re-centers the map; if its coordinates are skipped, the map
				// is not re-centered at all.
				if(i == 0){
					MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
					this.baiduMap.setMapStatus(msu);
				}
			}

		}
	}


	/**
	 * Empty input yields -1 as a not-set value; any other text goes straight to
	 * Double.parseDouble, which throws NumberFormatException when the text is not a number.
	 */
	private double parseCoordinate(String str){
		double result = -1;
		if(!StringUtils.isEmpty(str)){
			result = Double.parseDouble(str);

		}
		return result;
	}


	/**
	 * 监听屏幕旋转
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroy() {
		// The map view is destroyed before super and then dropped, and the location helper is
		// stopped if navigateWithMap created one.
		mapView.onDestroy();
		mapView = null;
		if (locationHelper != null) {
			locationHelper.stop();
		}
		locationHelper = null;
		super.onDestroy();
	}

	/**
	 * 自定义的InfoWindow的点击事件监听器
	 */
	private final class HideInfoWindowListener implements InfoWindow.OnInfoWindowClickListener{

		@Override
		public void onInfoWindowClick() {
			// Clicking the info window only hides it.
			baiduMap.hideInfoWindow();
		}

	}
	private void initBottomDialog() {
		// The sheet offers two map apps and a cancel button, and touching outside dismisses it. On
		// Lollipop and later its window also gets the translucent status flag.
		bottomDialog = new BottomSheetDialog(this);
		View contentView = getLayoutInflater().inflate(R.layout.view_displaylocation_bottom_dialog, null, false);
		TextView tv_open_gd = (TextView) contentView.findViewById(R.id.view_location_tv_open_gd);
		TextView tv_open_bd = (TextView) contentView.findViewById(R.id.view_location_tv_open_bd);
		TextView tv_open_cancle = (TextView) contentView.findViewById(R.id.view_location_tv_open_cancle);
		bottomDialog.setContentView(contentView);
		bottomDialog.setCanceledOnTouchOutside(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
			Window window = bottomDialog.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		tv_open_bd.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				// The sheet is dismissed first in either branch. If the app is missing, a confirm
				// dialog offers its store page through a market: link; otherwise navigation
				// starts.
				bottomDialog.dismiss();
				if (!AppInstallChecker.isInstalled(DisplayLocationActivity.this,baiduMapPackage)){
					ConfirmDialog confirmDialog=new ConfirmDialog(DisplayLocationActivity.this);
					confirmDialog.setTitle("下载应用");
					confirmDialog.setMessage("您未安装地图软件，是否前往下载？");
					confirmDialog.show();
					confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
						@Override
						public void onConfirm() {
							Uri uri = Uri.parse("market://details?id=" +baiduMapPackage);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						}
					});
				}else {
					navigateWithMap(baiduMapPackage);
				}
			}
		});
		tv_open_gd.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				bottomDialog.dismiss();
				if (!AppInstallChecker.isInstalled(DisplayLocationActivity.this,autonaviPackage)){
					ConfirmDialog confirmDialog=new ConfirmDialog(DisplayLocationActivity.this);
					confirmDialog.setTitle("下载应用");
					confirmDialog.setMessage("您未安装地图软件，是否前往下载？");
					confirmDialog.show();
					confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
						@Override
						public void onConfirm() {
							Uri uri = Uri.parse("market://details?id=" +autonaviPackage);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						}
					});
				}else {
					navigateWithMap(autonaviPackage);
				}

			}
		});
		tv_open_cancle.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				bottomDialog.dismiss();
			}
		});

	}
	private void navigateWithMap(final String packages) {
		//记录本次选择的地图应用，定位回调复用时按最新选择导航
		navigationPackage = packages;
		// The helper and its callback are created only once; later calls just start it again, and
		// the callback picks the app from navigationPackage when the fix arrives.
		if (locationHelper == null) {
			locationHelper = new LocationHelper(this);
			locationHelper.init();
			locationHelper.setCallback(new LocationHelper.LocationCallback() {
				@Override
				public void onLocation(BDLocation bdLocation) {
					// Stopping on the first fix means each start leads to at most one navigation
					// launch.
					locationHelper.stop();
					if (baiduMapPackage.equals(navigationPackage)) {
						// The origin is the device fix turned into strings, and the destination is
						// the raw intent strings.
						openBaiduNavigation("" + bdLocation.getLatitude(), "" + bdLocation.getLongitude(),
								bdLocation.getAddrStr(),
								latitude,longitude,address);

					} else if (autonaviPackage.equals(navigationPackage)) {
						openAmapNavigation("" + bdLocation.getLatitude(), "" + bdLocation.getLongitude(),
								bdLocation.getAddrStr(),
								latitude,longitude,address);

					}
				}

				@Override
				public void onError(String erroInfo) {
					// On failure a toast shows the message and location stops, so no navigation
					// opens.
					ToastUtils.show(App.getContext(), erroInfo);
					locationHelper.stop();
				}
			});

		}
		locationHelper.start();
	}


	private void openBaiduNavigation(String souceLatitude, String sourceLongtitue, String sourceAddress,
							String distLatitude, String distLongtitue, String distAddress) {
		try {
			// Intent.getIntent parses the intent: URI, which names the Baidu Map package and asks
			// for a driving route from origin to destination. A malformed URI only prints its
			// stack trace, and nothing opens.
			Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:"
					+souceLatitude+","+sourceLongtitue+"|name:"
					+sourceAddress+"&destination=latlng:"
					+distLatitude+","+distLongtitue+"|name:"
					+distAddress+"&mode=driving&region="
					+"中国&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"); //启动调用
			startActivity(intent);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	// bd09坐标系转国测局坐标系后调起高德导航
	private void openAmapNavigation(String souceLatitude, String sourceLongtitue, String sourceAddress,
									String distLatitude, String distLongtitue, String distAddress) {

		// Both the device fix and the destination are converted from BD-09 before the Amap route
		// link is built, so the destination strings must parse as doubles here.
		double[] sourceLatLon = bd09ToGcj02(Double.parseDouble(souceLatitude), Double.parseDouble(sourceLongtitue));
		double[] distLatLon = bd09ToGcj02(Double.parseDouble(distLatitude), Double.parseDouble(distLongtitue));
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("androidamap://route?sourceApplication=softname&slat="+ sourceLatLon[0]  + "&slon=" + sourceLatLon[1]
						+"&sname=" + sourceAddress + "&dlat=" + distLatLon[0] + "&dlon=" + distLatLon[1] + "&dname=" + distAddress
						+"&dev=" + 0 + "&t=" + 0));
		// setPackage restricts the view intent to the Amap app.
		intent.setPackage(autonaviPackage);
		startActivity(intent);
	}

	/**
	 * 将BD-09(百度坐标系)
	 * 转化为GCJ-02(火星坐标系)，返回{纬度, 经度}
	 */
	public static double[] bd09ToGcj02(double lat, double lon) {
		double location[] = new double[2];
		// Example: lat 0.006 and lon 0.0065 give x = y = 0, so z = 0 and the result is {0, 0}. In
		// general the point is shifted by fixed offsets, its radius and angle are perturbed
		// slightly, and it is then converted back to Cartesian form.
		double x = lon - 0.0065, y = lat - 0.006;
		// 52.35987755982988 = 3000π/180
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
		double theta = Math.atan2(y, x) - Math.cos(52.35987755982988 * x) * 0.000003;
		double gg_lon = Math.cos(theta) * z;
		double gg_lat = Math.sin(theta) * z;
		// Latitude comes first in the returned array, matching the order in which
		// openAmapNavigation reads it.
		location[0] = gg_lat;
		location[1] = gg_lon;
		return location;
	}
}
