/*
 * Shows a page of sixteen subject buttons with ids b64 to b79 that unlock one by one as the stored
 * progress value rises, and routes taps, swipes and the back key to other screens. onCreate reads
 * progress "x" from default shared preferences and lets an intent extra replace and persist it. It
 * then enables buttons and gives each enabled one its picture from imageIds. M maps a tapped
 * button to its list position to build a subject number, which relies on buttonList being filled
 * in id order. Every touch also passes through SwipeGestureHelper via dispatchTouchEvent, so
 * swipes can move to M1 or M4.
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

public class M5 extends Activity implements SwipeListener {
    /**
     * The sixteen buttons in layout order, b64 at position 0; list position i pairs with
     * imageIds[64+i].
     */
    ArrayList buttonList;
    
     SharedPreferences prefs;
     SharedPreferences.Editor prefsEditor;   
     /**
      * Progress read from the preference key "x"; on this page a value from 65 upward starts
      * unlocking buttons, as traced in onCreate.
      */
     int progress;
     
    
	Button  subjectButton1,subjectButton2,subjectButton3,subjectButton4,subjectButton5,subjectButton6,
    		subjectButton7,subjectButton8,subjectButton9,subjectButton10,subjectButton11,subjectButton12,
    		subjectButton13,subjectButton14,subjectButton15,subjectButton16;
	private SwipeGestureHelper touchTracker;
	    
	/**
	 * Builds the list before onCreate fills it; each new instance starts with an empty list.
	 */
	public M5(){
		 buttonList=new ArrayList();
		}
		
	
	
	/**
	 * Drawable ids read by position; only entries 64 to 79 are used here, one per button, as
	 * backgrounds of enabled buttons.
	 */
	public int[] imageIds={R.drawable.bironi,R.drawable.tosi,R.drawable.parvin,
		    R.drawable.fransisbiken,R.drawable.jaberebnhayan,R.drawable.kashani,R.drawable.hershel,R.drawable.razi,
		    R.drawable.khavan,R.drawable.ansari,R.drawable.babij,R.drawable.kamalolmolk,R.drawable.nima,
		    R.drawable.bahai,R.drawable.kori,R.drawable.lotfizade,R.drawable.naserkhosro,R.drawable.babataher,
		    R.drawable.bel,R.drawable.boali,R.drawable.bor,R.drawable.bozorgmehr,R.drawable.ebnhisam,
		    R.drawable.farenhit,R.drawable.fisaghores,R.drawable.mirdamad,R.drawable.raderford,R.drawable.aflaton,R.drawable.arashmidos,
		    R.drawable.batlamius,R.drawable.bozjani,R.drawable.davinchi,R.drawable.farshchian,R.drawable.gotenberg,
		    R.drawable.helenkeler,R.drawable.jalinos,R.drawable.kharazmi,R.drawable.konfisios,R.drawable.lavazie,
		    R.drawable.molasadra,R.drawable.anishtan,R.drawable.edison,
		    R.drawable.farade,R.drawable.feleming,R.drawable.ferdosi,R.drawable.galile,R.drawable.kelvin,R.drawable.kopernic,
		    R.drawable.maksol,R.drawable.mandaliof,R.drawable.oghlidos,R.drawable.pascal,R.drawable.pastor,
		    R.drawable.shahriar,R.drawable.zahravi,R.drawable.arasto,R.drawable.boghrat,R.drawable.dehkhoda,
		    R.drawable.dekart,R.drawable.hesabi,R.drawable.molana,R.drawable.nezami,R.drawable.nioton,R.drawable.oiler,
		    R.drawable.rodaki,R.drawable.soghrat,R.drawable.sohrab,
		    R.drawable.atar,R.drawable.bahar,R.drawable.boil,R.drawable.disel,
		    R.drawable.habel,R.drawable.hafez,R.drawable.hali,R.drawable.kant,
		    R.drawable.khayam,R.drawable.sadi,R.drawable.volt,R.drawable.benz,
		    R.drawable.gos,R.drawable.jol,R.drawable.wat};
	

	
	public String[] subjectNames={"bironi","tosi","parvin","fransisbiken","jaberebnhayan","kashani","hershel","razi","akhavan"
		,"ansari","babij","kamalolmolk","nim","bahai","kori","lotfizade","naserkhosro","babataher","bel","boali","bor","bozorgmehr","ebnhisam","farenhit"
		,"fisaghores","mirdamad","raderford","aflaton","arashmidos","batlamius","bozjani","davinchi","farshchian","gotenberg"
		,"helenkeler","jalinos","kharazmi","konfisios","lavazie","molasadra","anishtan","edison","farade","feleming","ferdosi","galile"
		,"kelvin","kopernic","maksol","mandaliof","oghlidos","pascal","pastor","shahriar","zahravi","arasto","boghrat","dehkhoda"
		,"dekart","hesabi","molana","nezami","nioton","oiler","rodaki","soghrat","sohrab","atar","bahar","boil","disel"
		,"habel","hafez","hali","kant","khayam","sadi","volt","benz","gos","jol","wat"};

	public String[] subjectKeys={"akhavan","ansari","babij","bahai","bironi","fransisbiken","hershel","jaberebnhayan",
		"kamalolmolk","kashani","kori","lotfizade","nima","parvin","razi","tosi","aflaton","arashmidos","babataher",
		"batlamius","bel","boali","bor","bozjani","bozorgmehr","davinchi","ebnhisam","farenhit","fisaghores","mirdamad",
		"naserkhosro","raderford","anishtan","edison","farade","farshchian","feleming","ferdosi","galile","gotenberg"
		,"helenkeler","jalinos","kelvin","kharazmi","konfisios","kopernic","lavazie","molasadra","arasto","boghrat"
		,"dehkhoda","dekart","hesabi","maksol","mandaliof","molana","nezami","nioton","oghlidos","pascal","pastor"
		,"shahriar","zahravi","atar","bahar","benz","boil","disel","habel","hafez","hali","kant","khayam","oiler"
		,"rodaki","sadi","soghrat","sohrab","volt","gos","jol","wat"};

	/**
	 * Set from the "dash" and "wrong" extras when the starting intent has extras; null otherwise.
	 */
	String dashExtra=null;
	String wrongExtra=null;

	    // Opens the subject that belongs to the tapped button
	    public void M(View view){

        Button b=(Button)view;
        // Stays 0 when the view is none of the sixteen buttons, which opens the first subject of
        // the page.
        int index=0;
        // Compares view ids across all sixteen entries without stopping, so the last match sets
        // index.
        for (int i=0;i<16;i++){
            if (b.getId()==((Button)buttonList.get(i)).getId()){

                index=i;
            }

        }
        Intent intent=new Intent(this,Show_Subjects.class);
        // Subject numbers here run from 65 to 80: the first button gives 0+1+64 = 65, the last
        // 15+1+64 = 80.
        intent.putExtra("subject_number", String.valueOf(index+1+64));
        // Marks this page as the caller with the number 5.
        intent.putExtra("b", 5);
        this.startActivity(intent);
        // Finishes this page so the subject screen replaces it rather than sitting above it.
        this.finish();

    }
	    /**
	     * Hands each touch to the swipe helper before normal dispatch so swipes register over
	     * buttons too; touchTracker is set in onCreate and must exist before the first touch.
	     */
	    public boolean dispatchTouchEvent(MotionEvent event) {
	        touchTracker.filterTouch(event);
	        return super.dispatchTouchEvent(event);
	    }
		
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        setContentView(R.layout.m5);
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	        // The stored value is read first; the field's starting 0 is the default when "x" has
	        // never been saved.
	        prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        prefsEditor = prefs.edit();

	        progress=prefs.getInt("x", progress);
	        touchTracker = new SwipeGestureHelper(this, this);
	        Bundle extras=getIntent().getExtras();
	        // When extras exist, their "x" replaces the stored progress and is saved at once with
	        // commit (Bundle.getInt gives 0 if the key is absent).
	        if (extras!=null){

	            progress=extras.getInt("x");

	            dashExtra=extras.getString("dash");
	            wrongExtra=extras.getString("wrong");

	            prefsEditor.putInt("x", progress);

	            prefsEditor.commit();
	        }
	        
	        // Ids b64 to b79 go into buttonList in this order, so position i pairs with
	        // imageIds[64+i] and subject number 65+i.
	        subjectButton1=(Button) findViewById(R.id.b64);
	        subjectButton2=(Button) findViewById(R.id.b65);
	        subjectButton3=(Button) findViewById(R.id.b66);
	        subjectButton4=(Button) findViewById(R.id.b67);
	        subjectButton5=(Button) findViewById(R.id.b68);
	        subjectButton6=(Button) findViewById(R.id.b69);
	        subjectButton7=(Button) findViewById(R.id.b70);
	        subjectButton8=(Button) findViewById(R.id.b71);
	        subjectButton9=(Button) findViewById(R.id.b72);
	        subjectButton10=(Button) findViewById(R.id.b73);
	        subjectButton11=(Button) findViewById(R.id.b74);
	        subjectButton12=(Button) findViewById(R.id.b75);
	        subjectButton13=(Button) findViewById(R.id.b76);
	        subjectButton14=(Button) findViewById(R.id.b77);
	        subjectButton15=(Button) findViewById(R.id.b78);
	        subjectButton16=(Button) findViewById(R.id.b79);
	        
	        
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
	        
	       // Counts the buttons to unlock on a partly open page: progress 70 gives p = 6, so
	       // buttons at positions 0 to 5 open.
	       int p=progress-64;
	        // All buttons start disabled but stay visible; a locked button keeps its layout
	        // background because no picture is set on it.
	        for (int i=0;i<16;i++){
	        ((Button)buttonList.get(i)).setEnabled(false);
	        }
	        
	        
	        // Below 63 nothing unlocks; at 63 or 64, p is -1 or 0, so the partial loop also runs
	        // zero times.
	        if (progress>=63){
	                // Above 79 the whole page opens, because p would be 16 or more; at exactly 79,
	                // p is 15, so the last button stays locked.
	                if (progress>79){
	                	for (int i=0;i<16;i++){
	        		    	
	        		    	   ((Button)buttonList.get(i)).setEnabled(true);
	        		    	   ((Button)buttonList.get(i)).setBackgroundResource(imageIds[i+64]);                  
	        		    	}
	                }else{
	        	// Enables the first p buttons and sets each one's picture; p is at most 15 here
	        	// because progress is at most 79 in this branch.
	        	for (int i=0;i<p  ;i++){
	    	    	
	    	       ((Button)buttonList.get(i)).setEnabled(true);
	    	       ((Button)buttonList.get(i)).setBackgroundResource(imageIds[i+64]);  
	    	
	    	    }
	        }
	        }
	        
	        
			}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	       // Back goes to H with extra "o" set to 1 and finishes this page; super.onKeyDown is
	       // still called for every key.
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
	    case 3 :
	                        {
	    	                	  // Moves to M1 carrying progress, so that page unlocks from the
	    	                	  // same value.
	    	                	  Intent intent =new Intent();
	    	                      intent.putExtra("x",progress);
	    	                      intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M1");
	    	                      this.startActivity(intent);
	                              this.finish();
	                              break;
	                        }
	    case 4 :
	    {

	        // Moves to M4, also carrying progress.
	        Intent intent =new Intent();
	        intent.putExtra("x",progress);
	        intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M4");
	        this.startActivity(intent);
	        this.finish();
	        break;
	    }
	    }

	}
	
    /**
     * Double taps are ignored on this page.
     */
    @Override
    public void onDoubleTap() {    }
}
