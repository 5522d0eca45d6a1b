/*
 * Robolectric tests that check the app's manifest entries and generated resource IDs against what
 * the runtime resource tables report. All three tests read from the one Application that
 * Robolectric supplies.
 */
package net.galviza.kelimebulmaca.wordsearchturkish;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void start() throws Exception {
		PackageManager pm = app.getPackageManager();
		// GET_META_DATA is needed here, or info.metaData stays unfilled and the last assertion
		// cannot read the version entry.
		ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_banner, info.banner);
		// Reads windowFullscreen from the manifest theme; the false default means a theme lacking
		// it fails the assertion.
		TypedArray theme = app.obtainStyledAttributes(info.theme, new int[] { android.R.attr.windowFullscreen });
		assertTrue(theme.getBoolean(0, false));
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void lookUps() throws Exception {
		for (Class<?> r : new Class<?>[] { R.class, com.google.android.gms.gass.R.class }) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					// Styleable ints are attribute indexes rather than resource IDs, so they are
					// skipped.
					if (field.getType() == int.class && !type.getSimpleName().equals("styleable")) {
						int id = field.getInt(null);
						assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
						// Resource names with dots appear with underscores in R, for example
						// "Theme.App" becomes "Theme_App".
						assertEquals(field.getName(), app.getResources().getResourceEntryName(id).replace('.', '_'));
					}
				}
			}
		}
	}

	@Test
	public void adAttributes() {
		TypedArray ads = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
		// Only adSize was put in the attribute set, so adUnitId reads back as null.
		assertNull(ads.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
