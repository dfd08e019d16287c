/*
 * Shows a page of sixteen subject buttons with ids b48 to b63, unlocked either by progress or by a
 * purchase count, and routes taps, swipes and the back key to other screens. onCreate first reads
 * the progress value "x" and the counters buy2 to buy5 from default shared preferences. Any intent
 * extras then replace and persist those values, and only after that does onCreate decide whether
 * the buttons show. M maps a tapped button back to its position in buttonList, so buttonList must
 * be filled in id order before any tap. Swipes go through SwipeGestureHelper, which every touch
 * reaches via dispatchTouchEvent.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class M44 extends Activity implements SwipeListener{
	
	/**
	 * Holds the sixteen subject buttons in layout order, b48 at position 0; M turns a list
	 * position into a subject number, so this order matters.
	 */
	ArrayList buttonList;
	
	 SharedPreferences prefs;
	 SharedPreferences.Editor prefsEditor;   
	 /**
	  * Purchase counters kept in preferences under their own names; only buy2 affects this page (a
	  * value above 2 unlocks it), while the others are stored and forwarded to M55 on a swipe.
	  */
	 int buy2,buy3,buy4,buy5;
	 /**
	  * Progress value stored under the preference key "x"; a value above 47 unlocks every button
	  * on this page.
	  */
	 int progress;
	 
	 Button  subjectButton1,subjectButton2,subjectButton3,subjectButton4,subjectButton5,subjectButton6,
     subjectButton7,subjectButton8,subjectButton9,subjectButton10,subjectButton11,subjectButton12,
     subjectButton13,subjectButton14,subjectButton15,subjectButton16,shelfButton;
	    private SwipeGestureHelper touchTracker;
    
/**
 * Creates the list here so it exists before onCreate adds the buttons; each new activity instance
 * starts with an empty list.
 */
public M44(){
	 buttonList=new ArrayList();
	 
	}
	
public String[] subjectNames={"bironi","tosi","parvin","fransisbiken","jaberebnhayan","kashani","hershel","razi","khavan"
	,"ansari","babij","kamalolmolk","nim","bahai","kori","lotfizade","naserkhosro","babataher","bel","boali","bor","bozorgmehr","ebnhisam"
	,"farenhit","fisaghores","mirdamad","raderford","aflaton","arashmidos","batlamius","bozjani","davinchi","farshchian","gotenberg"
	,"helenkeler","jalinos","kharazmi","konfisios","lavazie","molasadra","anishtan","edison","farade","feleming","ferdosi","galile"
	,"kelvin","kopernic","maksol","mandaliof","oghlidos","pascal","pastor","shahriar","zahravi","arasto","boghrat","dehkhoda"
	,"dekart","hanri","hesabi","molana","nezami","nioton","oiler","rodaki","soghrat","sohrab","atar","bahar","boil","disel"
	,"habel","hafez","hali","kant","khayam","sadi","volt","benz","gos","jol","wat"};


public String[] persianSubjectNames={"اخوان ثالث","شیخ انصاری","چارلزبابیج","شیخ بهایی","ابوریحان بیرونی","فرانسیس بیکن","ویلیام هرشل","جابرابن حیان","کمال الملک",
	"جمشید کاشانی","ماری کوری","لطفی زاده","نیما یوشیج","پروین اعتصامی","زکریای رازی","نصیرالدین طوسی","افلاطون","ارشمیدس","باباطاهر",
	"بطلمیوس","گراهامبل","ابن سینا","نیلز بور","بوزجانی","بزرگ مهر","داوینچی","ابن هیثم","فارنهایت","فیثاغورث","میرداماد","ناصر خسرو","رادرفورد"
	,"انیشتن","ادیسون","فارادی","فرشچیان","فلمینگ","فردوسی","گالیله","گوتنبرگ","هلن کلر","جالینوس","کالوین","خوارزمی","کنفسیوس","کپرنیک","لاوازیه","ملاصدرا","ارسطو",
	"بقراط","دهخدا","دکارت","حسابی","ماکسول","مندلیف","مولوی","نظامی","نیوتن","اقلیدس","پاسکال","پاستور","شهریار",
	"زهراوی","عطار","بهار","بنز","بویل","دیزل","هابل","حافظ","هالی","کانت","خیام","اویلر","رودکی","سعدی","سقراط","سپهری","ولتا","گوس","ژول","وات"};

/**
 * Filled from the "dash" and "wrong" extras when the starting intent has extras, otherwise left
 * null.
 */
String dashExtra=null;
String wrongExtra=null;


// Opens the subject that belongs to the tapped button
public void M(View view){

    Button b=(Button)view;
    // Stays 0 when the view matches none of the sixteen buttons, which then opens the first
    // subject of the page.
    int index=0;
    // Compares by view id; the loop runs all sixteen entries without stopping, so the last match
    // sets index.
    for (int i=0;i<16;i++){
        if (b.getId()==((Button)buttonList.get(i)).getId()){

            index=i;
        }

    }
    Intent intent=new Intent(this,Show_Subjects2.class);
    // Subject numbers on this page run from 49 to 64 and are passed as a String: the third button
    // (index 2) gives 2+1+48 = 51.
    intent.putExtra("subject_number", String.valueOf(index+1+48));
    // Tells the subject screen which page started it, using this page's number 44.
    intent.putExtra("b", 44);
    this.startActivity(intent);
    // Finishes this page so it is not left on the back stack behind the subject screen.
    this.finish();



}
    /**
     * Feeds every touch to the swipe helper before normal dispatch, so swipes are seen even over
     * buttons; touchTracker is set in onCreate and must exist before the first touch arrives.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchTracker.filterTouch(event);
        return super.dispatchTouchEvent(event);
    }

	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        

        setContentView (R.layout.m44);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Stored values are read first; progress and the counters start at 0 as fields, so a key
        // never saved yields 0.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        progress=prefs.getInt("x", progress);
        buy2=prefs.getInt("buy2", buy2);
        buy3=prefs.getInt("buy3", buy3);
        buy4=prefs.getInt("buy4", buy4);
        buy5=prefs.getInt("buy5", buy5);



        touchTracker = new SwipeGestureHelper(this, this);
        Bundle extras=getIntent().getExtras();
        // Extras, when present, win over stored values: Bundle.getInt returns 0 for a missing key,
        // and every value read here, 0 included, is written back with a synchronous commit.
        if (extras!=null){

            progress=extras.getInt("x");
            buy2=extras.getInt("buy2");
            buy3=extras.getInt("buy3");
            buy4=extras.getInt("buy4");
            buy5=extras.getInt("buy5");

            dashExtra=extras.getString("dash");
            wrongExtra=extras.getString("wrong");

            prefsEditor.putInt("buy2", buy2);
            prefsEditor.putInt("buy3", buy3);
            prefsEditor.putInt("buy4", buy4);
            prefsEditor.putInt("buy5", buy5);

            prefsEditor.putInt("x", progress);

            prefsEditor.commit();
        }


        // Ids b48 to b63 are added to buttonList in this same order below, which keeps list
        // position i tied to subject 49+i in M.
        subjectButton1=(Button) findViewById(R.id.b48);
        subjectButton2=(Button) findViewById(R.id.b49);
        subjectButton3=(Button) findViewById(R.id.b50);
        subjectButton4=(Button) findViewById(R.id.b51);
        subjectButton5=(Button) findViewById(R.id.b52);
        subjectButton6=(Button) findViewById(R.id.b53);
        subjectButton7=(Button) findViewById(R.id.b54);
        subjectButton8=(Button) findViewById(R.id.b55);
        subjectButton9=(Button) findViewById(R.id.b56);
        subjectButton10=(Button) findViewById(R.id.b57);
        subjectButton11=(Button) findViewById(R.id.b58);
        subjectButton12=(Button) findViewById(R.id.b59);
        subjectButton13=(Button) findViewById(R.id.b60);
        subjectButton14=(Button) findViewById(R.id.b61);
        subjectButton15=(Button) findViewById(R.id.b62);
        subjectButton16=(Button) findViewById(R.id.b63);

        shelfButton=(Button) findViewById(R.id.ghafase);


        buttonList.add(subjectButton1);
        buttonList.add(subjectButton2);
        buttonList.add(subjectButton3);
        buttonList.add(subjectButton4);
        buttonList.add(subjectButton5);
        buttonList.add(subjectButton6);
        buttonList.add(subjectButton7);
        buttonList.add(subjectButton8);
        buttonList.add(subjectButton9);
        buttonList.add(subjectButton10);
        buttonList.add(subjectButton11);
        buttonList.add(subjectButton12);
        buttonList.add(subjectButton13);
        buttonList.add(subjectButton14);
        buttonList.add(subjectButton15);
        buttonList.add(subjectButton16);

        // Every subject button starts hidden and disabled, so a locked page shows only the shelf
        // button.
        for (int i=0;i<16;i++){
            ((Button)buttonList.get(i)).setVisibility(View.INVISIBLE);
            ((Button)buttonList.get(i)).setEnabled(false);
        }

        // Unlocks when progress is at least 48 or buy2 is at least 3; for example progress 47 with
        // buy2 at 2 keeps the page locked.
        if ((progress>47)||(buy2>2)){
            // Shows and enables all sixteen buttons, hides the shelf button and labels button i
            // with persianSubjectNames[48+i].
            for (int i=0;i<16;i++){
                shelfButton.setVisibility(View.INVISIBLE);
                shelfButton.setEnabled(false);
                ((Button)buttonList.get(i)).setVisibility(View.VISIBLE);
                ((Button)buttonList.get(i)).setEnabled(true);
                ((Button)buttonList.get(i)).setText(persianSubjectNames[i+48]);
            }
        }
        // BuyM44Click receives this activity and handles the shelf button's click; the listener is
        // set even when the page is unlocked and the button hidden.
        shelfButton.setOnClickListener(new BuyM44Click(this));
            }



@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Back opens H with extra "o" set to 1 and finishes this page; super.onKeyDown still runs
       // afterwards for every key.
       if (keyCode == KeyEvent.KEYCODE_BACK){
			Intent intent  = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");   
			intent.putExtra("o",1 );

			startActivity(intent);   
    		finish();	
        
        }
       
return super.onKeyDown(keyCode,event);

}



@Override
public void onSwipe(int direction) {

    // 3 and 4 are the swipe direction codes reported by SwipeGestureHelper
    switch(direction){
    // Passes progress and all four counters on to M55, so that page starts from the same values
    // this one holds.
    case 3 :
                        {
                              Intent intent =new Intent();
                              intent.putExtra("buy2",buy2);
                              intent.putExtra("buy3",buy3);
                              intent.putExtra("buy4",buy4);
                              intent.putExtra("buy5",buy5);
                              intent.putExtra("x",progress);
                              intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M55");
                              this.startActivity(intent);
                              this.finish();
                              break;
                        }
    case 4 :
    {

        // Opens M33 without any extras, so M33 receives no values from this page.
        Intent intent =new Intent();
        intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M33");
        this.startActivity(intent);
        this.finish();
        break;
    }
    }

}

    /**
     * Double taps come through the listener interface but do nothing on this page.
     */
    @Override
    public void onDoubleTap() {    }
}
