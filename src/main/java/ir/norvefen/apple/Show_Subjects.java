/*
 * Shows one subject after reading the text zoom and an image size from the private "Prefs" file, a
 * separate store from the default preferences M55 uses. It then takes a 1-based subject number and
 * a group code from the intent. The number selects the same position in two parallel arrays,
 * giving the drawable for the ImageView and the asset HTML page for the WebView. The zoom buttons
 * receive the live WebSettings, and the back key uses the group code to pick which activity to
 * reopen.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

public class Show_Subjects extends Activity {

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Static and shared by all instances; 100 is only the fallback until key "z" has been stored.
	 */
	static int imageSize = 100;
	/**
	 * Percentage passed to setTextZoom, where 100 is normal size; stored under key "f".
	 */
	static int textZoom = 100;
	public String subjectNumber;
	int subjectGroup;
	int zoomStep = 30;

	ImageView subjectImage;

	/**
	 * Parallel to subjectImages: position k in both arrays is the same subject, so an entry must
	 * be added, removed or moved in both at once. Each name becomes the asset file name plus
	 * ".html".
	 */
	public String[] subjectPages = { "bironi", "tosi", "parvin",
			"fransisbiken", "jaberebnhayan", "kashani", "hershel", "razi",
			"akhavan", "ansari", "babij", "kamalolmolk", "nima", "bahai",
			"kori", "lotfizade", "naserkhosro", "babataher", "bel", "boali",
			"bor", "bozorgmehr", "ebnhisam", "farenhit", "fisaghores",
			"mirdamad", "raderford", "aflaton", "arashmidos", "batlamius",
			"bozjani", "davinchi", "farshchian", "gotenberg", "helenkeler",
			"jalinos", "kharazmi", "konfisios", "lavazie", "molasadra",
			"anishtan", "edison", "farade", "feleming", "ferdosi", "galile",
			"kelvin", "kopernic", "maksol", "mandaliof", "oghlidos", "pascal",
			"pastor", "shahriar", "zahravi", "arasto", "boghrat", "dehkhoda",
			"dekart", "hesabi", "molana", "nezami", "nioton", "oiler",
			"rodaki", "soghrat", "sohrab", "atar", "bahar", "boil", "disel",
			"habel", "hafez", "hali", "kant", "khayam", "sadi", "volt",
			"benz", "gos", "jol", "wat" };

	/**
	 * Drawable for each entry of subjectPages, at the same position.
	 */
	public int[] subjectImages = { R.drawable.bironi, R.drawable.tosi,
			R.drawable.parvin, R.drawable.fransisbiken,
			R.drawable.jaberebnhayan, R.drawable.kashani, R.drawable.hershel,
			R.drawable.razi, R.drawable.khavan, R.drawable.ansari,
			R.drawable.babij, R.drawable.kamalolmolk, R.drawable.nima,
			R.drawable.bahai, R.drawable.kori, R.drawable.lotfizade,
			R.drawable.naserkhosro, R.drawable.babataher, R.drawable.bel,
			R.drawable.boali, R.drawable.bor, R.drawable.bozorgmehr,
			R.drawable.ebnhisam, R.drawable.farenhit, R.drawable.fisaghores,
			R.drawable.mirdamad, R.drawable.raderford, R.drawable.aflaton,
			R.drawable.arashmidos, R.drawable.batlamius, R.drawable.bozjani,
			R.drawable.davinchi, R.drawable.farshchian, R.drawable.gotenberg,
			R.drawable.helenkeler, R.drawable.jalinos, R.drawable.kharazmi,
			R.drawable.konfisios, R.drawable.lavazie, R.drawable.molasadra,
			R.drawable.anishtan, R.drawable.edison, R.drawable.farade,
			R.drawable.feleming, R.drawable.ferdosi, R.drawable.galile,
			R.drawable.kelvin, R.drawable.kopernic, R.drawable.maksol,
			R.drawable.mandaliof, R.drawable.oghlidos, R.drawable.pascal,
			R.drawable.pastor, R.drawable.shahriar, R.drawable.zahravi,
			R.drawable.arasto, R.drawable.boghrat, R.drawable.dehkhoda,
			R.drawable.dekart, R.drawable.hesabi, R.drawable.molana,
			R.drawable.nezami, R.drawable.nioton, R.drawable.oiler,
			R.drawable.rodaki, R.drawable.soghrat, R.drawable.sohrab,
			R.drawable.atar, R.drawable.bahar, R.drawable.boil,
			R.drawable.disel, R.drawable.habel, R.drawable.hafez,
			R.drawable.hali, R.drawable.kant, R.drawable.khayam,
			R.drawable.sadi, R.drawable.volt, R.drawable.benz, R.drawable.gos,
			R.drawable.jol, R.drawable.wat };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tozihat);

		prefs = this.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		imageSize = prefs.getInt("z", imageSize);
		textZoom = prefs.getInt("f", textZoom);

		subjectImage = (ImageView) findViewById(R.id.imgtozih);
		WebView webview = (WebView) findViewById(R.id.web);
		WebSettings webset = webview.getSettings();
		// The same WebSettings object is later handed to both zoom listeners, so this stored zoom
		// is their starting point.
		webset.setTextZoom(textZoom);

		Bundle extras = getIntent().getExtras();
		// Without extras, both fields keep their defaults, null and 0.
		if (extras != null) {
			subjectNumber = extras.getString("subject_number");
			subjectGroup = extras.getInt("b");
		}

		// Requires subject_number to hold a decimal number from 1 to the array length; otherwise
		// parseInt or the array access below throws and the screen fails to open. For example,
		// "65" gives index 64 for both the image and the page.
		int subjectIndex = Integer.parseInt(subjectNumber);

		subjectImage.setImageResource(subjectImages[subjectIndex - 1]);

		// Loads from the app's assets folder; subject number 1 loads the first name in
		// subjectPages with ".html" appended.
		webview.loadUrl("file:///android_asset/" + subjectPages[subjectIndex - 1] + ".html");

		Button incButton = (Button) findViewById(R.id.btninc);
		Button decButton = (Button) findViewById(R.id.btndec);

		// Both listeners share the activity and the live WebSettings, so their changes apply to
		// the page already on screen.
		incButton.setOnClickListener(new IncreaseZoomClick(this, webset));
		decButton.setOnClickListener(new DecreaseZoomClick(this, webset));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent subjectsAct = new Intent();
			// Group codes 1 to 5 reopen M1 to M5; any other value, including 0 when no extras
			// arrived, falls back to H.
			if (subjectGroup == 1) {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.M1");
			}

			else if (subjectGroup == 2) {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.M2");
			}

			else if (subjectGroup == 3) {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.M3");
			}

			else if (subjectGroup == 4) {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.M4");
			}

			else if (subjectGroup == 5) {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.M5");
			}
			else {
				subjectsAct.setClassName("ir.norvefen.apple",
						"ir.norvefen.apple.H");
			}

			// Starts the chosen page and finishes this one, so it is removed from the back stack.
			startActivity(subjectsAct);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}

}
