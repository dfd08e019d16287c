/*
 * Shows 16 subject buttons and unlocks them according to the player's progress. onCreate reads
 * progress from preferences under key x, lets incoming Intent extras override and store it, then
 * enables the first progress buttons and gives each one its image from buttonBackgrounds. M maps a
 * tapped button to its subject number and opens Show_Subjects. A swipe reported as direction 3
 * moves to M2 and carries progress along. All touches pass through SwipeGestureHelper before
 * normal dispatch, and Back opens H.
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

public class M1 extends Activity implements SwipeListener{
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private SwipeGestureHelper touchHandler;
	/**
	 * Holds buttons b0 to b15 in that order, so list index i is button bi; both M and the
	 * unlocking loops in onCreate depend on that order and on all 16 entries being present.
	 */
	ArrayList subjectButtons=new ArrayList();
	Button subjectButton0;
	Button subjectButton1;
	Button subjectButton2;
	Button subjectButton3;
	Button subjectButton4;
	Button subjectButton5;
	Button subjectButton6;
	Button subjectButton7;
	Button subjectButton8;
	Button subjectButton9;
	Button subjectButton10;
	Button subjectButton11;
	Button subjectButton12;
	Button subjectButton13;
	Button subjectButton14;
	Button subjectButton15;	
	/**
	 * Images for unlocked buttons, matched by index; only entries 0 to 15 are read here.
	 */
	public int[] buttonBackgrounds =new int[] {
			R.drawable.bironi,
			R.drawable.tosi,
			R.drawable.parvin,
			R.drawable.fransisbiken,
			R.drawable.jaberebnhayan,

			R.drawable.kashani,
			R.drawable.hershel,
			R.drawable.razi,
			R.drawable.khavan,
			R.drawable.ansari,
			
			R.drawable.babij,
			R.drawable.kamalolmolk,
			R.drawable.nima,
			R.drawable.bahai,
			R.drawable.kori,

			R.drawable.lotfizade,
			R.drawable.naserkhosro,
			R.drawable.babataher,
			R.drawable.bel,
			R.drawable.boali,

			R.drawable.bor,
			R.drawable.bozorgmehr,
			R.drawable.ebnhisam,
			R.drawable.farenhit,
			R.drawable.fisaghores,
			
			R.drawable.mirdamad,
			R.drawable.raderford,
			R.drawable.aflaton,
			R.drawable.arashmidos,
			R.drawable.batlamius,

			R.drawable.bozjani,
			R.drawable.davinchi,
			R.drawable.farshchian,
			R.drawable.gotenberg,
			R.drawable.helenkeler,
			
			R.drawable.jalinos,
			R.drawable.kharazmi,
			R.drawable.konfisios,
			R.drawable.lavazie,
			R.drawable.molasadra,
			
			R.drawable.anishtan,
			R.drawable.edison,
			R.drawable.farade,
			R.drawable.feleming,
			R.drawable.ferdosi,

			R.drawable.galile,
			R.drawable.kelvin,
			R.drawable.kopernic,
			R.drawable.maksol,
			R.drawable.mandaliof,

			R.drawable.oghlidos,
			R.drawable.pascal,
			R.drawable.pastor,
			R.drawable.shahriar,
			R.drawable.zahravi,

			R.drawable.arasto,
			R.drawable.boghrat,
			R.drawable.dehkhoda,
			R.drawable.dekart,
			R.drawable.hesabi,

			R.drawable.molana,
			R.drawable.nezami,
			R.drawable.nioton,
			R.drawable.oiler,
			R.drawable.rodaki,

			R.drawable.soghrat,
			R.drawable.sohrab,
			R.drawable.atar,
			R.drawable.bahar,
			R.drawable.boil,

			R.drawable.disel,
			R.drawable.habel,
			R.drawable.hafez,
			R.drawable.hali,
			R.drawable.kant,

			R.drawable.khayam,
			R.drawable.sadi,
			R.drawable.volt,
			R.drawable.benz,
			R.drawable.gos,

			R.drawable.jol,
			R.drawable.wat
			};
	public String[] subjectNames =new String [] {
			"bironi",
			"tosi",
			"parvin",
			"fransisbiken",
			"jaberebnhayan",

			"kashani",
			"hershel",
			"razi",
			"akhavan",
			"ansari",

			"babij",
			"kamalolmolk",
			"nim",
			"bahai",
			"kori",

			"lotfizade",
			"naserkhosro",
			"babataher",
			"bel",
			"boali",

			"bor",
			"bozorgmehr",
			"ebnhisam",
			"farenhit",
			"fisaghores",

			"mirdamad",
			"raderford",
			"aflaton",
			"arashmidos",
			"batlamius",

			"bozjani",
			"davinchi",
			"farshchian",
			"gotenberg",
			"helenkeler",

			"jalinos",
			"kharazmi",
			"konfisios",
			"lavazie",
			"molasadra",

			"anishtan",
			"edison",
			"farade",
			"feleming",
			"ferdosi",

			"galile",
			"kelvin",
			"kopernic",
			"maksol",
			"mandaliof",

			"oghlidos",
			"pascal",
			"pastor",
			"shahriar",
			"zahravi",

			"arasto",
			"boghrat",
			"dehkhoda",
			"dekart",
			"hesabi",

			"molana",
			"nezami",
			"nioton",
			"oiler",
			"rodaki",

			"soghrat",
			"sohrab",
			"atar",
			"bahar",
			"boil",

			"disel",
			"habel",
			"hafez",
			"hali",
			"kant",

			"khayam",
			"sadi",
			"volt",
			"benz",
			"gos",

			"jol",
			"wat"
				};
	/**
	 * Count of unlocked subjects, taken from preference key x and then replaced by the x extra
	 * whenever the Intent has extras.
	 */
	int progress;// progress of player
	String dash=null;
	String wrong=null;

	/**
	 * Finds which of the 16 buttons was tapped by comparing view ids, and opens Show_Subjects with
	 * its 1-based position as a String plus extra b set to 1. For example, a tap on b3 matches
	 * index 3 and sends "4". A view that matches no button leaves the index at 0 and sends "1".
	 * The cast requires v to be a Button.
	 */
	public void M(View v){

    	 int  subject_number=0;
    	 Button b=(Button)v;
    	 for(int i=0;i<16;i++){
        	 
        	 if (b.getId()==((Button)subjectButtons.get(i)).getId())
        	 {
        		 
        		 subject_number=i;
        	 }

         }
         // Converts the 0-based list index into the 1-based number that Show_Subjects receives.
         subject_number++;
         
         Intent i = new Intent(M1.this, Show_Subjects.class);
         i.putExtra("subject_number", String.valueOf(subject_number));
         i.putExtra("b", 1);
         startActivity(i);
	     // Finishing removes M1 from the back stack, so it is rebuilt and progress is re-read on
	     // the next visit.
	     finish();

	    }

    @Override
    public void onSwipe(int direction) {

    	// Only direction 3 is handled; every other value falls through the switch with no effect.
    	switch (direction) {
		
		case 3 : {
		                Intent intent = new Intent(this , M2.class);
		                // Passes the current progress to M2 under the same key x that M1 reads,
		                // then finishes this screen.
		                intent.putExtra("x", progress);
		                startActivity(intent);
		                finish();
		                break;
		        }
		        
		        
    	}

    }

    /**
     * Double taps reported through SwipeListener cause no action on this screen.
     */
    @Override
    public void onDoubleTap() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the swipe helper before the view hierarchy sees it, so gestures are
        // detected even when they start over a button; touchHandler is assigned only in onCreate.
        touchHandler.filterTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.m1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    		prefs = PreferenceManager.getDefaultSharedPreferences(this);
    		prefsEditor = prefs.edit();
    		// If key x is absent, the field's default of 0 is used, so a first launch has no
    		// subjects unlocked.
    		progress=prefs.getInt("x", progress);
    		
        // Built in onCreate, before any touch can reach dispatchTouchEvent, which uses it without
        // a null check.
        touchHandler = new SwipeGestureHelper(this, this);
        
        
        // fetch data from previous activity
        
        Bundle extras=getIntent().getExtras();

			// Any extras at all replace progress with getInt of x, which yields 0 when x is
			// missing. That value is committed to preferences, so a later launch without extras
			// starts from it.
			if (extras != null) {
				progress = extras.getInt("x");
				// dash and wrong come from the same extras, and each is null if its key is absent.
				dash=extras.getString("dash");
				wrong=extras.getString("wrong");
				prefsEditor.putInt("x", progress);
	    			prefsEditor.commit();
			}
        //map buttons onto their layout ids
        subjectButton0= (Button)findViewById(R.id.b0);
        subjectButton1= (Button)findViewById(R.id.b1);
        subjectButton2= (Button)findViewById(R.id.b2);
        subjectButton3= (Button)findViewById(R.id.b3);
        subjectButton4= (Button)findViewById(R.id.b4);
        
        subjectButton5= (Button)findViewById(R.id.b5);
        subjectButton6= (Button)findViewById(R.id.b6);
        subjectButton7= (Button)findViewById(R.id.b7);
        subjectButton8= (Button)findViewById(R.id.b8);
        subjectButton9= (Button)findViewById(R.id.b9);
        
        subjectButton10= (Button)findViewById(R.id.b10);
        subjectButton11= (Button)findViewById(R.id.b11);
        subjectButton12= (Button)findViewById(R.id.b12);
        subjectButton13= (Button)findViewById(R.id.b13);
        subjectButton14= (Button)findViewById(R.id.b14);
        subjectButton15= (Button)findViewById(R.id.b15);
        
        // add buttons to arraylist 
        subjectButtons.add(subjectButton0);
        // Adding the buttons in numeric order, after b0 just above, is what makes each list index
        // equal the digit in the button's id.
        subjectButtons.add(subjectButton1);
        subjectButtons.add(subjectButton2);
        subjectButtons.add(subjectButton3);
        subjectButtons.add(subjectButton4);
        
        subjectButtons.add(subjectButton5);
        subjectButtons.add(subjectButton6);
        subjectButtons.add(subjectButton7);
        subjectButtons.add(subjectButton8);
        subjectButtons.add(subjectButton9);
        
        subjectButtons.add(subjectButton10);
        subjectButtons.add(subjectButton11);
        subjectButtons.add(subjectButton12);
        subjectButtons.add(subjectButton13);
        subjectButtons.add(subjectButton14);
        subjectButtons.add(subjectButton15);
        
        // make all buttons disabled by default
        for(int i=0;i<16;i++){
        	((Button) subjectButtons.get(i)).setEnabled(false);
        }
        
        // Unlocking is cumulative from the first button. For example, progress 5 enables b0 to b4
        // with their images, 16 or more enables all 16, and 0 or a negative value leaves every
        // button disabled with its default background. Splitting at 15 keeps the loop index from
        // going past 15.
        if(progress>15){
        	// progress covers all 16 subjects
         for(int i=0;i<16;i++){
        	 ((Button) this.subjectButtons.get(i)).setEnabled(true);
        	 ((Button) this.subjectButtons.get(i)).setBackgroundResource(this.buttonBackgrounds[i]);
        	 
        	 
         }
        	
        }
        else{
        	// make buttons of progressed subjects enabled
        	 for(int i=0;i<progress;i++){
        		 ((Button) this.subjectButtons.get(i)).setEnabled(true);
	        	 ((Button) this.subjectButtons.get(i)).setBackgroundResource(this.buttonBackgrounds[i]);
	        	 
	        	 
	         }
			}

    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e){
	    	// Back opens H with extra o set to 1 and finishes M1, and the event is still forwarded
	    	// to super.onKeyDown.
	    	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	  Intent aIntent = new Intent();
	    	aIntent.setClassName("ir.norvefen.apple","ir.norvefen.apple.H");
	    	aIntent.putExtra("o", 1);	    	
	        startActivity(aIntent);
	        finish();
	    	}

	    return super.onKeyDown(keyCode, e);
	    }

}
