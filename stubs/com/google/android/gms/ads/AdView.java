// Stand-in for the Google Mobile Ads SDK: a banner that shows a plain band where the ad goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows a solid amber band in place of the ad that the real SDK would fetch. */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
	}
}
