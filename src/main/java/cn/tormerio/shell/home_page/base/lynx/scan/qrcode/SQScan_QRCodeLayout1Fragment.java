package cn.tormerio.shell.home_page.base.lynx.scan.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsRootFragment;

/**
 * 扫一扫。Stand-in: scanning needs the device's camera, which is not rebuilt here; this plain
 * screen only says so.
 */
public class SQScan_QRCodeLayout1Fragment extends AppsRootFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return textPage("扫一扫：此处需要摄像头，当前为占位界面");
	}
}
