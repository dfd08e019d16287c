/*
 * Shows one subject's page from the app assets. The 1-based subject_number extra picks a title
 * from persianTitles and an HTML file named by englishNames, and the page's text zoom comes from
 * the preference "f". The int extra "b" is kept in sectionCode and decides which screen is started
 * when back is pressed, before this one finishes.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class Show_Subjects2 extends Activity {

	public String subjectNumber;
	TextView titleView;
	
	/**
	 * Base names of the HTML files in the app assets; onCreate adds ".html" and reads entry
	 * subjectChoice-1. Both arrays are indexed with that same value, so they must stay in the same
	 * order and length.
	 */
	public String[] englishNames = {"akhavan", "ansari", "babij", "bahai", "bironi","fransisbiken","hershel",
									"jaberebnhayan", "kamalolmolk","kashani","kori", "lotfizade","nima","parvin",
									"razi","tosi", "aflaton","arashmidos", "babataher","batlamius","bel",
									"boali","bor","bozjani","bozorgmehr", "davinchi","ebnhisam","farenhit",
									"fisaghores","mirdamad","naserkhosro", "raderford","anishtan","edison",
									"farade","farshchian","feleming","ferdosi", "galile","gotenberg","helenkeler",
									"jalinos","kelvin","kharazmi", "konfisios","kopernic","lavazie", "molasadra",
									"arasto","boghrat","dehkhoda", "dekart","hesabi","maksol", "mandaliof","molana",
									"nezami","nioton","oghlidos", "pascal","pastor","shahriar", "zahravi",
									"atar","bahar","benz", "boil","disel","habel", "hafez","hali","kant", 
									"khayam","oiler","rodaki", "sadi","soghrat","sohrab", "volt","gos",
									"jol","wat"
									};
		/**
		 * Display titles, one per subject, in the same positions as englishNames; subject number 1
		 * is entry 0.
		 */
		public String[] persianTitles = 		{"اخوان ثالث", "شیخ انصاری","چارلزبابیج", "شیخ بهایی", "ابوریحان بیرونی",
				                                 "فرانسیس بیکن", "ویلیام هرشل" ,"جابرابن حیان","کمال الملک","جمشید کاشانی",
				                                  "ماری کوری" ,"لطفی زاده","نیما یوشیج" ,"پروین اعتصامی","زکریای رازی",
				                                 "نصیرالدین طوسی", "افلاطون","ارشمیدس" ,"باباطاهر","بطلمیوس",
				                                  "گراهامبل", "ابن سینا","نیلز بور" ,"بوزجانی","بزرگ مهر",
				                                 "داوینچی", "ابن هیثم","فارنهایت","فیثاغورث","میرداماد",
				                                 "ناصر خسرو" , "رادرفورد", "انیشتن","ادیسون","فارادی",
				                                  "فرشچیان", "فلمینگ","فردوسی" , "گالیله","گوتنبرگ",
				                                 "هلن کلر", "جالینوس","کالوین","خوارزمی" , "کنفسیوس",
				                                 "کپرنیک", "لاوازیه","ملاصدرا" , "ارسطو","بقراط",
				                                 "دهخدا","دکارت", "حسابی","ماکسول" , "مندلیف",
				                                 "مولوی", "نظامی","نیوتن" , "اقلیدس","پاسکال",
				                                 "پاستور","شهریار" , "زهراوی","عطار" , "بهار",
				                               "بنز","بویل" , "دیزل","هابل" , "حافظ",
				                               "هالی","کانت" , "خیام","اویلر" , "رودکی",
				                               "سعدی","سقراط" , "سپهری","ولتا" , "گوس",
				                               "ژول","وات"
				                               };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tozihat2);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();	
			// zoomValue and textZoom are static, so a value read here also serves as the default
			// for the next getInt in this process; 100 is the starting value for both.
			zoomValue = prefs.getInt("z",zoomValue);
			textZoom = prefs.getInt("f",textZoom);
			
		   WebView myWebView = (WebView) findViewById(R.id.web);
		   WebSettings ws = myWebView.getSettings();
		   // setTextZoom takes a percentage, so 100 is normal size and a stored 130 shows text at
		   // 130%.
		   ws.setTextZoom(textZoom);
			
		titleView = (TextView) findViewById(R.id.imgtozih);
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			subjectNumber = extras.getString("subject_number");
			sectionCode = extras.getInt("b");
		}
		// subject_number must be a decimal string from 1 to the array length: Integer.parseInt
		// throws on null or other text, and 0 or a larger number falls outside the arrays.
		int subjectChoice = Integer.parseInt(subjectNumber);
        titleView.setText(persianTitles[subjectChoice-1]);
        
        myWebView.loadUrl("file:///android_asset/"+englishNames[subjectChoice-1]+".html");
       
   
   	    Button incZoom = (Button) findViewById(R.id.btninc);
	   	Button decZoom = (Button) findViewById(R.id.btndec);
	   	
	   	// Both handlers get this page's WebSettings along with the activity.
	   	incZoom.setOnClickListener(new IncreaseZoomClick2(this, ws));
	   	decZoom.setOnClickListener(new DecreaseZoomClick2(this, ws));
	   	
	   	
	}
	
	
   
	/**
	 * Section code from the int extra "b"; it is 0 when the extra is missing.
	 */
	int sectionCode;
	
	@Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	       if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	  

	   		 Intent intent = new Intent();
	   		 
		   		// Codes 11, 22, 33, 44 and 55 go to M11, M22, M33, M44 and M55 by class name; any
		   		// other value, including 0, goes to H.
		   		if(sectionCode ==11){
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M11");
		   		}
		   		else if(sectionCode ==22){
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M22");
		   		}
		   		else if(sectionCode ==33){
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M33");
		   		}
		   		else if(sectionCode ==44){
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M44");
		   		}
		   		else if(sectionCode ==55){
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M55");
		   		}
		   		else{
		   			 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");
		   		}
		   		
		   		
	   		 startActivity(intent);
	   		 finish();
	       }
	       
	       // The back event still goes to the superclass after finish().
	       return super.onKeyDown(keyCode, event);
	       
	   }
	
	static  int zoomValue = 100;
	static int textZoom = 100;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
		
	    int zoomStep = 30;
	}
