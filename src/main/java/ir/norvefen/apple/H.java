package ir.norvefen.apple;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

// Hangman-style game: the player guesses the Persian names of scientists and
// poets letter by letter, with clue dialogs for each name.
public class H extends Activity implements Animation.AnimationListener {
	// TextView showing the player's current score
	static TextView scoreView;
	// Index into clueTexts[wordIndex] for the current word
	static int clueIndex = 0;
	// Index of the current word in persianNames / titleIcons arrays
	static int wordIndex = 0;
	/**
	 * Set from the "kh" extra. A value of 1 grants the 500-point bonus once at startup and is then
	 * cleared.
	 */
	static int bonusFlag = 0;
	// Score as a String for display; score as int for arithmetic
	static String scoreText = "200";
	/**
	 * Starting score when preferences hold no "e". It must agree with the scoreText default.
	 */
	static int score = 200;
	// Best score, updated when the player loses
	static int bestScore = 0;
	// Hint counter, persisted together with the score
	static int hintsUsed = 0;
	// Letter buttons c25..c31
	Button letterButton25, letterButton26, letterButton27, letterButton28,
			letterButton29, letterButton30, letterButton31;
	ImageView helpImage, bannerImage;
	/**
	 * A new player is created for every sound, replacing this reference.
	 */
	MediaPlayer mediaPlayer;
	// Game state display views
	TextView dashView, libraryView, wrongView;
	// Control buttons
	Button tizerButton, nextButton, picturesButton, clueButton, resourcesButton,
			shopButton;
	// Current word to guess and its dash representation
	String currentWord;
	/**
	 * Holds one char per char of currentWord: '-' for an unguessed letter, a separate marker for a
	 * space, or the revealed letter.
	 */
	String dashedWord;
	// String of wrong guessed letters
	String wrongLetters;
	// Panels hidden or shown together; menuLayout7 is never bound
	LinearLayout menuLayout1, menuLayout2, menuLayout3, menuLayout4,
			menuLayout5, menuLayout6, menuLayout7, backgroundLayout;
	/**
	 * All state lives in the default preferences under short keys such as "e", "k", "x", "o", "m",
	 * "cu", "wr", "dash", "wrong" and "end".
	 */
	SharedPreferences preferences;
	/**
	 * One editor is reused for the whole activity. Each commit writes every put made since the
	 * previous commit.
	 */
	SharedPreferences.Editor preferencesEditor;
	// Letter buttons c0..c24
	Button letterButton0, letterButton1, letterButton2,
			letterButton3, letterButton4, letterButton5, letterButton6,
			letterButton7, letterButton8, letterButton9, letterButton10,
			letterButton11, letterButton12, letterButton13, letterButton14,
			letterButton15, letterButton16, letterButton17, letterButton18,
			letterButton19, letterButton20, letterButton21, letterButton22,
			letterButton23, letterButton24;
	boolean bannerZoomed = false;
	// Stored as "reqcu": 1 after a letter press, raised and stored again when the player leaves
	int leaveCount = 1;
	// Names to guess, in Persian
	public String[] persianNames = { "ابوریحان بیرونی", "نصیرالدین طوسی",
			"پروین اعتصامی", "فرانسیس بیکن", "جابرابن حیان", "جمشید کاشانی",
			"ویلیام هرشل", "زکریای رازی", "اخوان ثالث", "شیخ انصاری",
			"چارلزبابیج", "کمال الملک", "نیما یوشیج", "شیخ بهایی", "ماری کوری",
			"لطفی زاده", "ناصر خسرو", "باباطاهر", "گراهامبل", "ابن سینا",
			"نیلز بور", "بزرگ مهر", "ابن هیثم", "فارنهایت", "فیثاغورث",
			"میرداماد", "رادرفورد", "افلاطون", "ارشمیدس", "بطلمیوس", "بوزجانی",
			"داوینچی", "فرشچیان", "گوتنبرگ", "هلن کلر", "جالینوس", "خوارزمی",
			"کنفسیوس", "لاوازیه", "ملاصدرا", "انیشتن", "ادیسون", "فارادی",
			"فلمینگ", "فردوسی", "گالیله", "کالوین", "کپرنیک", "ماکسول",
			"مندلیف", "اقلیدس", "پاسکال", "پاستور", "شهریار", "زهراوی",
			"ارسطو", "بقراط", "دهخدا", "دکارت", "حسابی", "مولوی", "نظامی",
			"نیوتن", "اویلر", "رودکی", "سقراط", "سپهری", "عطار", "بهار",
			"بویل", "دیزل", "هابل", "حافظ", "هالی", "کانت", "خیام", "سعدی",
			"ولتا", "بنز", "گوس", "ژول", "وات" };
	// Romanized forms of the names
	public String[] englishNames = { "bironi", "tosi", "parvin",
			"fransisbiken", "jaberebnhayan", "kashani", "hershel", "razi",
			"akhavan", "ansari", "babij", "kamalolmolk", "nima", "bahai",
			"kori", "lotfizade", "naserkhosro", "babataher", "bel", "boali",
			"bor", "bozorgmehr", "ebnhisam", "farenhit", "fisaghores",
			"mirdamad", "raderford", "aflaton", "arashmidos", "batlamius",
			"bozjani", "davinchi", "farshchian", "gotenberg", "helenkeler",
			"jalinos", "kharazmi", "konfisios", "lavazie", "molasadra",
			"anishtan", "edison", "farade", "feleming", "ferdosi", "galile",
			"kelvin", "kopernic", "maksol", "mandaliof", "oghlidos", "pascal",
			"pastor", "shahriar", "zahravi", "arasto",
			"boghrat", "dehkhoda",
			"dekart", "hesabi", "molana", "nezami", "nioton", "oiler",
			"rodaki", "soghrat", "sohrab", "atar", "bahar", "boil", "disel",
			"habel", "hafez", "hali", "kant", "khayam", "sadi", "volt",
			"benz", "gos", "jol", "wat" };
	// Clue texts: three clues per name
	public String[][] clueTexts = {
			{ "اولین کسی که شعاع زمین را محاسبه کرد",
					"ستاره شناس و منجم بزرگ ایرانی",
					"کتاب ماللهند اثر اوست" },
			{ "رصدخانه مراغه را او ساخت",
					"هلاکو خان مغول از او حمایت می کرد",
					"با عنوان خواجه مشهور بود" },
			{ "شاعری بود اخلاقگرا",	"در 35 سالگی چشم از جهان بست",
					"معروف به ملک الشعرای زنان بود" },
			{ "او صدر اعظم انگلستان بود", "در رشته فلسفه و حقوق تحصیل کرد",
					"مهردار ملکه انگلستان بود" },
			{ "نخستین شیمیدان ایرانی بود", "از شاگردان امام صادق(ع)بود",
					"به کوفی نیز مشهور بود" },
			{ "کتاب مفتاح الحساب اثر اوست",
					"ستاره شناسی توانا بود",
					"معروف به غیاث الدین بود" },
			{ "ستاره شناسی آلمانی است",
					"کاشف سیاره اورانوس است",
					"معروف به کاشف اعماق آسمانهاست" },
			{ "کاشف اسید سولفوریک است",
					"پدر علم شیمی است",
					"کاشف الکل است" },
			{ "او شاعری توانا بود",
					"شعر نو می گفت",
					"م امید تخلصل او بود" },
			{ "لقب او شیخ الاسلام بود",
					"عارف و سخنوری توانا بود",
					"در شهر هرات زندگی می کرد" },
			{ "ریاضیدان و مهندس مکانیک انگلیسی",
					"او پدر کامپیوتر است",
					"ماشین محاسباتی مکانیکی را ساخت" },
			{ "آرامگاهش در نیشابور است",
					"نقاشی تالارآینه کاخ گلستان اثر اوست",
					"مدیر مدرسه صنایع مستظرفه بود" },
			{ "کتاب نامه های عاشقانه اثر اوست",
					"نام اصلی او علی اسفندیاری است",
					"پدر شعر نوی ایران است" },
			{ "دانشمندی که در زمان صفویه می زیست",
					"سازنده حمامی که با یک شمع گرم می شد",
					"کتاب کشکول اثر اوست" },
			{ "دو بار جایزه نوبل را دریافت کرد",
					"کاشف رادیوم است",
					"رادیواکتیو را او کشف کرد" },
			{ "ریاست دانشکده برق دانشگاه برکلی بوده",
					"دوره متوسطه اش در کالج البرز تهران بود",
					"منطق فازی از ابداعات اوست" },
			{ "حافظ قرآن بود",
					"هفت سال سفر کرد و سفرنامه او مشهور است",
					"یکی از خیابانهای معروف تهران به نام اوست" },
			{ "عارفی وارسته است",
					"در شهر همدان میزیست",
					"دوبیتی هایش معروف است" },
			{ "دانشمندی اسکاتلندی است",
					"نام دستیارش واتسن بود",
					"مخترع تلفن است" },
			{ "طبیت و دانشمند بزرگ ایرانی",
					"کتابهای شفا و قانون اثر اوست",
					"آرامگاهش در همدان است" },
			{ "مدل جدیدی از ساختار اتم ارائه داد",
					"جایزه نوبل فیزیک را دریافت کرد",
					"متولد دانمارک بود" },
			{ "حکیم و دانشمند دوره ساسانی",
					"در شاهنامه از از او یاد شده است",
					"وزیر انوشیروان بوده است" },
			{ "در نورشناسی مطالعات زیادی داشت",
					"در جوانی به وزارت مشغول بوده است",
					"متولد بصره است" },
			{ "فیزیک دانی آلمانی است",
					"دماسنج های ساخت او بسیار معروف بودند",
					"یکی از واحدهای سنجش دما به نام اوست" },
			{ "دانشمندی یونانی است",
					"در زمینه هندسه فعالیتهای زیادی داشته است",
					" قضیه هندسی معروفی به نام اوست" },
			{ "فقیه و فیلسوف بزرگ ایرانی",
					"معروف به معلم ثالث است",
					"ملاصدرا شاگردش بوده است" },
			{ "به او لقب پدر علم هسته ای را داده اند",
					"اولین کسی بود که اتم را بصورت یک منظومه معرفی کرد",
					"کاشف اشعه آلفا و بتا بود" },
			{ "کتاب جمهوری اثر اوست",
					"فیلسوف بزرگ یونان باستان",
					"ارسطو شاگرد او بوده است" },
			{ "به وسیله یک سرباز رومی کشته شد",
					"اولین کسی بود که حساب دیفرانسیل را ابداع کرد",
					"چگالی مواد را او کشف کرد" },
			{ "فیلسوف و اخترشناس بزرگ یونانی",
					"کتاب المجستی اثر اوست",
					"او معتقد بود زمین مرکز عالم است" },
			{ "ریاضی دان بزرگ ایرانی",
					"با ابوریحان مکاتبه داشت",
					"به ریاضیات کاربردی اهمیت زیادی میداد" },
			{ "دانشمند و نقاش بزرگ ایتالیایی",
					"لباس غواصی را اختراع کرد",
					"تابلوی مونالیزا اثر اوست" },
			{ "نقاش بزرگ ایرانی",
					"طراح ضریح امام رضا(ع)",
					"خالق نقاشی ظهر عاشورا" },
			{ "مخترع آلمانی",
					"کتاب انجیل را به چاپ انبوه رساند",
					"مخترع دستگاه چاپ بود" },
			{ "درکودکی نابیناشد",
					"به کمک معلم خود سواد یادگرفت",
					"دانشمند و سخنران بزرگی بود" },
			{ "پزشک یونانی",
					"پزشک مدرسه گلادیاتورها بود",
					"اوفهمید رگها وسیله انتقال خون هستند" },
			{ "نویسنده کتاب الجبرا است",
					"کتاب زیج السند اثر اوست",
					"واژه الگریتم از اسم او گرفته شده" },
			{ "فیلسوف بزرگ چینی",
					"زمانی نخست وزیر چین بود", "استاد اخلاق و رسوم سنتی چین" },
			{ "شیمیدان بزرگ فرانسوی",
					"در زمان انقلاب فرانسه گردن زده شد",
					"کاشف اکسیژن بود" },
			{ "مزارش در نجف است",
					"فیلسوف بزرگ شیرازی",
					"شاگرد میرداماد بود" },
			{ "فیزیک دان بزرگ آلمانی",
					"در آزمون ورودی دانشگاه رد شد",
					"ارائه دهنده نظریه نسبیت" },
			{ "موسس شرکت جنرال الکتریک",
					"مخترع گرامافن",
					"مخترع لامپ رشته ای" },
			{ " پدیده القاء الکترومغناطیسی را کشف کرد",
					"او اولین مولد برق را اختراع کرد",
					"او اولین موتور الکتریکی را اختراع کرد" },
			{ "کاشف آنزیم لیسوزیم است",
					"پزشکی را درکالج سن ماری آموخت",
					"کاشف پنسیلین" },
			{ "زنده کننده زبان فارسی",
					"حکیم و شاعر بزرگ ایرانی",
					"سراینده شاهنامه" },
			{ "قانون آونگ از کشفیات اوست",
					"مخترع تلسکوپ",
					"او معتقد بود که زمین به دور خورشید می گردد" },
			{ "یکی از واحدهای اندازه گیری دما به نام او ثبت شد",
					"اولین کسی بود که عمر زمین و خورشید را تخمین زد",
					"کاشف دمای صفر مطلق اوست" },
			{ "اخترشناس لهستانی بود",
					"او اعتقاد داشت که زمین به دور خورشید می گردد",
					"ترتیب سیارات در منظومه شمسی را او اصلاح کرد" },
			{ "دانشمند و پژوهشگر در زمینه برق",
					"دانش رنگ سنجی کمی اثر اوست",
					"در زمینه الکترومغناطیس مطالعات زیادی داشت" },
			{ "شیمیدان بزرگ روسی",
					"کاشف قانون تناوبی اتم ها",
					"مخترع جدول تناوبی اتم ها" },
			{ "ریاضی دان و منجم بزرگ یونانی",
					"نامش به معنی کلید هندسه است",
					"پدر علم هندسه اوست" },
			{ "فشارسنج را او اختراع کرد",
					"واحد فشار به نام اوست",
					"اولین ماشین حساب مکانیکی را اختراع کرد" },
			{ "زیست شناس و شیمیدان مشهور فرانسوی",
					"کاشف واکسن سیاه زخم",
					"کاشف واکسن هاری" },
			{ "شاعر بزرگ ایرانی",
					"شاعر مجموعه حیدربابا",
					"آرامگاهش در تبریز است" },
			{ "پزشک مسلمان اهل آندلس",
					"جراحی بزرگ بود",
					"اولین کسی که بیماری هموفیلی را شناخت" },
			{ "فیلسوف یونانی",
					"زمین را مرکز عالم می دانست",
					"استاد اسکندر مقدونی بود" },
			{ "پزشک بزرگ یونانی",
					"او را پدر علم طب می نامند",
					"سوگندنامه او در پزشکی مشهور است" },
			{ "ادیب و طنز پرداز دوره مشروطه",
					"امثال و حکم اثر اوست",
					"لغت نامه او بسیار معروف است" },
			{ "فیلسوف بزرگ فرانسوی",
					"کتاب اصول فلسفه اثر اوست",
					"بنیان گذار فلسفه جدید است" },
			{ "پدر فیزیک ایران است",
					"تئوری بینهایت بودن ذرات اثر اوست",
					"شاگرد انیشتن بود" },
			{ "شاعر مشهور ایرانی که اورا جلال الدین می نامیدند",
					"مزار او در قونیه است",
					"دوست صمیمیش شمس تبریزی بود" },
			{ "در شعر تمثیلی مهارت داشت",
					"لیلی و مجنون اثر اوست",
					"اهل گنجه بود" },
			{ "فیزیک دان و ستاره شناس بزرگ انگلیسی",
					"کاشف قوانین حرکت بود",
					"کاشف نیروی جاذبه" },
			{ "ریاضی دان بزرگ سویسی",
					"در چندین کشور عضو فرهنگستان بود",
					"در دوران پیری نابینا شد" },
			{ "اولین شاعر بزرگ ایرانی",
					"او کلیله و دمنه را به شعر درآورد",
					"او نابینا بود" },
			{ "فیلسوف بزرگ یونانی",
					"پدر فلسفه غرب",
					"با زهر شوکران کشته شد" },
			{ "شاعری به سبک شعر نو بود",
					"کتاب حجم سبز اثر اوست",
					"اهل کاشان بود" },
			{ "عارف و شاعر بزرگ ایرانی",
					"اهل نیشابور بود",
					"منطق الطیر اثر اوست" },
			{ "شاعر بزرگ اثر مشروطه",
					"شعر زیبای مرغ سحر اثر اوست",
					"اورا ملک الشعرا نامیدند" },
			{ "شیمیدان بزرگ ایرلندی",
					"عنصر فسفر را او کشف کرد",
					"کبریت را او اختراع کرد" },
			{ "مهندس و دانشمند آلمانی",
					"کارش را باکار برروی موتور بخار آغاز کرد",
					"مخترع موتور دیزل" },
			{ "ستاره شناس بزرگ آمریکایی",
					"ثابت کرد جهان در حال انبساط است",
					"یک تلسکوپ فضایی به نام اوست" },
			{ "شاعر و غزل سرای بزرگ ایرانی",
					"لغبش لسان الغیب بود",
					"احل شیراز بود" },
			{ "ریاضی دان و ستاره شناس بزرگ انگلیسی",
					"دوست صمیمی نیوتن بود",
					"ستاره دنباله دار معروفی به نام اوست" },
			{ "در زندگیش بسیار دقیق و منظم بود",
					"پس از ارسطو بزرگترین فیلسوف غرب نام گرفت",
					"در ابتدا ریاضی و فیزیک درس می داد" },
			{ "شاعر و دانشمند بزرگ ایرانی",
					"تقویم جلالی را او ابداع کرد",
					"رباعیاتش شهرت جهانی دارد" },
			{ "شاعر بزرگ ایرانی",
					"معروف به شیخ عجل",
					"بوستان و گلستان اثر اوست" },
			{ "فیزیک دان بزرگ ایتالیایی",
					"کسیکه ناپلئون به افتخارش سکه ضرب کرد",
					"مخترع پیل الکتریکی" },
			{ "مهندس و طراح بزرگ آلمانی",
					"مخترع اولین خودروی بنزینی",
					"یک شرکت بزرگ اتومبیل سازی به نام اوست" },
			{ "ریاضی دان بزرگ آلمانی",
					"تواناییش در محاسبه بسیار شگفت انگیز بود",
					"قوانین و واحدهای زیادی به نام او ثبت شده است" },
			{ "فیزیک دان بزرگ انگلیسی",
					"در کارخانه آبجوسازی پدرش آزمایش می کرد",
					"یکای انرژی به نام اوست" },
			{ "مهندس و مخترع اسکاتلندی",
					"موتور بخار را بهبود داد",
					"یکای توان به نام اوست" } };
	// Messages shown once all three clues of a name have been used
	public String[] hintMessages = { "یه خورده فکر کن :D",
			"بیشتر تلاش کن", "برو یه ذره کندور بخور", "کندور خوردی؟",
			"دوباره تلاشتو کن", "تو می تونی", "مثل اینکه نمیشه", "خسته نباشید",
			"بازی تعطیله", "STOP", "دیگه نزن برنامه هنگ می کنه" };
	// Icons shown in result dialogs (one per word)
	public int[] titleIcons = { R.drawable.bironi, R.drawable.tosi,
			R.drawable.parvin, R.drawable.fransisbiken, R.drawable.jaberebnhayan,
			R.drawable.kashani, R.drawable.hershel, R.drawable.razi,
			R.drawable.khavan, R.drawable.ansari, R.drawable.babij,
			R.drawable.kamalolmolk, R.drawable.nima, R.drawable.bahai,
			R.drawable.kori, R.drawable.lotfizade, R.drawable.naserkhosro,
			R.drawable.babataher, R.drawable.bel, R.drawable.boali,
			R.drawable.bor, R.drawable.bozorgmehr, R.drawable.ebnhisam,
			R.drawable.farenhit, R.drawable.fisaghores, R.drawable.mirdamad,
			R.drawable.raderford, R.drawable.aflaton, R.drawable.arashmidos,
			R.drawable.batlamius, R.drawable.bozjani, R.drawable.davinchi,
			R.drawable.farshchian, R.drawable.gotenberg, R.drawable.helenkeler,
			R.drawable.jalinos, R.drawable.kharazmi, R.drawable.konfisios,
			R.drawable.lavazie, R.drawable.molasadra, R.drawable.anishtan,
			R.drawable.edison, R.drawable.farade, R.drawable.feleming,
			R.drawable.ferdosi, R.drawable.galile, R.drawable.kelvin,
			R.drawable.kopernic, R.drawable.maksol, R.drawable.mandaliof,
			R.drawable.oghlidos, R.drawable.pascal, R.drawable.pastor,
			R.drawable.shahriar, R.drawable.zahravi, R.drawable.arasto,
			R.drawable.boghrat, R.drawable.dehkhoda, R.drawable.dekart,
			R.drawable.hesabi, R.drawable.molana, R.drawable.nezami,
			R.drawable.nioton, R.drawable.oiler, R.drawable.rodaki,
			R.drawable.soghrat, R.drawable.sohrab, R.drawable.atar,
			R.drawable.bahar, R.drawable.boil, R.drawable.disel,
			R.drawable.habel, R.drawable.hafez, R.drawable.hali, 
			R.drawable.kant, R.drawable.khayam, R.drawable.sadi, 
            R.drawable.volt, R.drawable.benz, R.drawable.gos, R.drawable.jol,
			R.drawable.wat };
	// Icons shown in the clue/image dialog (same icons, used by showClueDialog)
	public int[] imageIcons = { R.drawable.bironi, R.drawable.tosi,
			R.drawable.parvin, R.drawable.fransisbiken, R.drawable.jaberebnhayan,
			R.drawable.kashani, R.drawable.hershel, R.drawable.razi,
			R.drawable.khavan, R.drawable.ansari, R.drawable.babij,
			R.drawable.kamalolmolk, R.drawable.nima, R.drawable.bahai,
			R.drawable.kori, R.drawable.lotfizade, R.drawable.naserkhosro,
			R.drawable.babataher, R.drawable.bel, R.drawable.boali,
			R.drawable.bor, R.drawable.bozorgmehr, R.drawable.ebnhisam,
			R.drawable.farenhit, R.drawable.fisaghores, R.drawable.mirdamad,
			R.drawable.raderford, R.drawable.aflaton, R.drawable.arashmidos,
			R.drawable.batlamius, R.drawable.bozjani, R.drawable.davinchi,
			R.drawable.farshchian, R.drawable.gotenberg, R.drawable.helenkeler,
			R.drawable.jalinos, R.drawable.kharazmi, R.drawable.konfisios,
			R.drawable.lavazie, R.drawable.molasadra, R.drawable.anishtan,
			R.drawable.edison, R.drawable.farade, R.drawable.feleming,
			R.drawable.ferdosi, R.drawable.galile, R.drawable.kelvin,
			R.drawable.kopernic, R.drawable.maksol, R.drawable.mandaliof,
			R.drawable.oghlidos, R.drawable.pascal, R.drawable.pastor,
			R.drawable.shahriar, R.drawable.zahravi, R.drawable.arasto,
			R.drawable.boghrat, R.drawable.dehkhoda, R.drawable.dekart,
			R.drawable.hesabi, R.drawable.molana, R.drawable.nezami,
			R.drawable.nioton, R.drawable.oiler, R.drawable.rodaki,
			R.drawable.soghrat, R.drawable.sohrab, R.drawable.atar,
			R.drawable.bahar, R.drawable.boil, R.drawable.disel,
			R.drawable.habel, R.drawable.hafez, R.drawable.hali, R.drawable.kant,
			R.drawable.khayam, R.drawable.sadi, R.drawable.volt,
			R.drawable.benz, R.drawable.gos, R.drawable.jol, R.drawable.wat };
	// Letter buttons pressed so far
	ArrayList pressedButtons = new ArrayList();
	// Letter buttons collected by bindLetterButtons()
	ArrayList allLetterButtons = new ArrayList();
	// 1 once every name has been solved
	int gameOver = 0;
	/**
	 * Number of wrong letters for the current word. The word fails when it equals the word's
	 * length.
	 */
	int wrongCount = 0;
	// Number of correctly guessed letters for the current word
	int correctCount = 0;
	// Index into hintMessages
	int hintMessageIndex = 0;
	// Score passed in by the caller under "e2"
	int savedScore = 0;
	// 1 once a letter has been pressed for the current word
	int midGame = 0;
	// 1 after a letter has been graded for the current word
	int letterGraded = 0;
	/**
	 * Set from the "buy" extra. A value of 1 adds one to bookCount.
	 */
	int buyFlag = 0;
	/**
	 * Set from the "buy2" extra. A value of 1 adds one to bookCount.
	 */
	int buy2Flag = 0;
	// Number of clue books bought
	int bookCount = 0;
	// 1 when resuming a previous session's word
	int resumeFlag = 0;
	// Tracks whether a space was already counted for the current word
	int spaceSeen = 0;

	// Handles a press on one of the letter buttons
	public void M(View view) {
		// Reset the count stored as "reqcu"
		leaveCount = 1;
		// Mark that the player is mid-game and persist to SharedPreferences immediately.
		// At startup this flag decides whether a saved word is resumed.
		midGame = 1;
		// "m" is committed before the press is graded, so a restart during grading still sees the
		// word as in progress and takes the restore path.
		preferencesEditor.putInt("m", midGame);
		preferencesEditor.commit();
		// ── Branch 1: no letter graded yet for the current word (letterGraded == 0) ──
		if (letterGraded == 0) {
			// Hide the pressed button
			Button pressedButton = (Button) view;
			String pressedLetter = pressedButton.getText().toString();
			pressedButtons.add(pressedButton);
			// A hidden button cannot be pressed again for this word. startNewWord makes it visible
			// again.
			pressedButton.setVisibility(-1);
			// Convert strings to char arrays for character-by-character iteration
			char[] pressedChars = pressedLetter.toCharArray();
			char[] wordChars = currentWord.toCharArray();
			char[] dashChars = dashedWord.toCharArray();
			// ── Check for a pending game-over state from a previous event ──
			if (gameOver == 1)
				showWinDialog();
			// ── Space-credit logic: when the first letter is pressed for this word,
			// any space characters in the word are automatically awarded as correct.
			for (int i = 0; i < wordChars.length; i++) {
				// Spaces are credited only on the first graded press of a word, before the guess
				// is checked, so they count even when that press is wrong. Example: "ابن سینا" has
				// 8 chars including one space, so correctCount is 1 before any letter is revealed.
				if (wordChars[i] == ' ' && spaceSeen == 0) {
					correctCount++;
					preferencesEditor.putInt("cu", correctCount);
					preferencesEditor.commit();
				}
			}
			// Setting spaceSeen here stops the loop above from crediting the same spaces again on
			// later presses. It returns to 0 only when a word is solved or failed.
			spaceSeen = 1;
			if (currentWord.contains(pressedLetter)) {
				// Player guessed correctly: reveal the letter at each position
				for (int i = 0; i < wordChars.length; ++i)
					if (wordChars[i] == pressedChars[0]) {
						// Each matching position adds one to correctCount and 5 points, so a
						// letter that appears twice scores 10 and counts twice.
						correctCount += 1;
						dashChars[i] = pressedChars[0];
						score += 5;
						scoreText = Integer.toString(score);
						scoreView.setText(scoreText);
						preferencesEditor.putInt("e", score);
						preferencesEditor.putInt("cu", correctCount);
						letterGraded = 1;
						preferencesEditor.putInt("o", letterGraded);
						preferencesEditor.commit();
					}
			} else {
				// Wrong letter: deduct 5 points and show the letter in the wrong list
				wrongLetters = wrongLetters + pressedLetter;
				wrongCount++;
				score -= 5;
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				preferencesEditor.putInt("wr", wrongCount);
				preferencesEditor.putInt("e", score);
				preferencesEditor.putString("wrong", wrongLetters);
				letterGraded = 1;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
			}
			// Refresh the word display and wrong-letters display after any score change
			dashedWord = new String(dashChars);
			dashView.setText(dashedWord);
			wrongView.setText(wrongLetters);
			preferencesEditor.putString("dash", dashedWord);
			preferencesEditor.commit();
			// ── Word completed correctly: advance to the next word ──
			if (correctCount == wordChars.length) {
				// The solved-word sound plays before the counters are reset.
				mediaPlayer = MediaPlayer.create(this, R.raw.r1);
				mediaPlayer.start();
				// The score is re-read from scoreText, which the reveal loop has just updated. The
				// +30 bonus therefore stacks on the per-letter points.
				score = Integer.parseInt(scoreText);
				score = score + 30;
				spaceSeen = 0; // Allow space credit in the next word
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
				// startNewWord runs while wordIndex still names the solved word. The dialog below
				// also reads persianNames[wordIndex] before the increment, so it shows the solved
				// name.
				startNewWord();
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				Toast.makeText(this, "ایولا", Toast.LENGTH_SHORT).show();
				// The guard keeps wordIndex + 1 inside titleIcons for the banner update. The last
				// word goes to the win dialog instead and sets "end".
				if (wordIndex < (persianNames.length - 1)) {
					// Show the "word completed" dialog and advance to the next word index
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setIcon(titleIcons[wordIndex]);
					builder.setMessage("تبریک");
					builder.setTitle(persianNames[wordIndex]);
					builder.setCancelable(false);
					String buttonText = "زندگی نامه " + persianNames[wordIndex];
					builder.setPositiveButton(buttonText,
							new PointsContinueListener(this));
					builder.setNegativeButton("بعدی",
							new DialogRetryListener(this));
					AlertDialog dialog = builder.create();
					dialog.show();
					// wordIndex is advanced only in memory here. It is persisted as "x" at the end
					// of this method.
					wordIndex += 1;
					bannerImage.setImageResource(titleIcons[wordIndex]);
				} else {
					showWinDialog();
					gameOver = 1;
					preferencesEditor.putInt("end", gameOver);
					preferencesEditor.commit();
				}
				clueIndex = 0;
				hintMessageIndex = 0;
			}
			// As many wrong letters as the word has characters: deduct points and start over
			if (wrongCount == wordChars.length) {
				startNewWord();
				mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
				mediaPlayer.start();
				score = Integer.parseInt(scoreText);
				spaceSeen = 0;
				// Progressive deduction: higher scores lose more points on failure
				if (score >= 90) {
					score -= 90;
					showWrongAnswerDialog();
				} else if (score >= 75) {
					score -= 75;
					showWrongAnswerDialog();
				} else if (score >= 60) {
					score -= 60;
					showWrongAnswerDialog();
				} else if (score >= 45) {
					score -= 45;
					showWrongAnswerDialog();
				} else if (score >= 30) {
					score -= 30;
					showWrongAnswerDialog();
				} else if (score >= 15) {
					score -= 15;
					showWrongAnswerDialog();
				} else if (score >= 10) {
					score -= 10;
					showWrongAnswerDialog();
				} else if (score >= 5) {
					score -= 5;
					showWrongAnswerDialog();
				} else
					showLoseDialog();
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
			}
			// This runs after every graded press. "k" (text) and "e" (int) must stay in step,
			// since startup restores them from separate keys.
			scoreText = Integer.toString(score);
			scoreView.setText(scoreText);
			// Persist all score and progress state after each guess
			preferencesEditor.putString("k", scoreText);
			preferencesEditor.putInt("h", hintsUsed);
			preferencesEditor.putInt("e", score);
			preferencesEditor.putInt("x", wordIndex);
			preferencesEditor.commit();
		}
		// ── Branch 2: resume after restoreDashedWord() / startNewWord() ──
		// resumeFlag is set at startup when a letter had been graded but no letter
		// was pressed since the word was last started.
		else if (letterGraded == 1 && resumeFlag == 1) {
			Button resumeButton = (Button) view;
			String resumedLetter = resumeButton.getText().toString();
			// Hide the pressed button and record it
			pressedButtons.add(resumeButton);
			resumeButton.setVisibility(-1);
			// Convert strings to char arrays for character-by-character iteration
			char[] resumedChars = resumedLetter.toCharArray();
			char[] wordChars = currentWord.toCharArray();
			char[] dashChars = dashedWord.toCharArray();
			if (gameOver == 1)
				showWinDialog();
			// Credit spaces once per word when the first letter is guessed
			for (int i = 0; i < wordChars.length; i++) {
				if (wordChars[i] == ' ' && spaceSeen == 0) {
					correctCount++;
					preferencesEditor.putInt("cu", correctCount);
					preferencesEditor.commit();
				}
			}
			spaceSeen = 1;
			if (currentWord.contains(resumedLetter)) {
				// Reveal letter at every matching position
				for (int i = 0; i < wordChars.length; ++i)
					if (wordChars[i] == resumedChars[0]) {
						correctCount += 1;
						dashChars[i] = resumedChars[0];
						score = score + 5;
						scoreText = Integer.toString(score);
						scoreView.setText(scoreText);
						preferencesEditor.putInt("e", score);
						preferencesEditor.putInt("cu", correctCount);
						letterGraded = 1;
						preferencesEditor.putInt("o", letterGraded);
						preferencesEditor.commit();
					}
			} else {
				wrongLetters = wrongLetters + resumedLetter;
				wrongCount++;
				score -= 5;
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				preferencesEditor.putInt("wr", wrongCount);
				preferencesEditor.putInt("e", score);
				preferencesEditor.putString("wrong", wrongLetters);
				letterGraded = 1;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
			}
			dashedWord = new String(dashChars);
			dashView.setText(dashedWord);
			wrongView.setText(wrongLetters);
			preferencesEditor.putString("dash", dashedWord);
			preferencesEditor.commit();
			if (correctCount == wordChars.length) {
				mediaPlayer = MediaPlayer.create(this, R.raw.r1);
				mediaPlayer.start();
				score = Integer.parseInt(scoreText);
				score = score + 30;
				spaceSeen = 0;
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
				startNewWord();
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				Toast.makeText(this, "ایولا", Toast.LENGTH_SHORT).show();
				if (wordIndex < (persianNames.length - 1)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setIcon(titleIcons[wordIndex]);
					builder.setMessage("تبریک");
					builder.setTitle(persianNames[wordIndex]);
					builder.setCancelable(false);
					String buttonText = "زندگی نامه " + persianNames[wordIndex];
					builder.setPositiveButton(buttonText,
							new PointsContinueAltListener(this));
					builder.setNegativeButton("بعدی", new NextWordListener(this));
					AlertDialog dialog = builder.create();
					dialog.show();
					wordIndex += 1;
					bannerImage.setImageResource(titleIcons[wordIndex]);
				} else {
					showWinDialog();
					gameOver = 1;
					preferencesEditor.putInt("end", gameOver);
					preferencesEditor.commit();
				}
				clueIndex = 0;
				hintMessageIndex = 0;
			}
			if (wrongCount == wordChars.length) {
				startNewWord();
				mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
				mediaPlayer.start();
				score = Integer.parseInt(scoreText);
				spaceSeen = 0;
				if (score >= 90) {
					score -= 90;
					showWrongAnswerDialog();
				} else if (score >= 75) {
					score -= 75;
					showWrongAnswerDialog();
				} else if (score >= 60) {
					score -= 60;
					showWrongAnswerDialog();
				} else if (score >= 45) {
					score -= 45;
					showWrongAnswerDialog();
				} else if (score >= 30) {
					score -= 30;
					showWrongAnswerDialog();
				} else if (score >= 15) {
					score -= 15;
					showWrongAnswerDialog();
				} else if (score >= 10) {
					score -= 10;
					showWrongAnswerDialog();
				} else if (score >= 5) {
					score -= 5;
					showWrongAnswerDialog();
				} else
					showLoseDialog();
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
			}
			scoreText = Integer.toString(score);
			scoreView.setText(scoreText);
			preferencesEditor.putString("k", scoreText);
			preferencesEditor.putInt("h", hintsUsed);
			preferencesEditor.putInt("e", score);
			preferencesEditor.putInt("x", wordIndex);
			preferencesEditor.commit();
		}
		// ── Branch 3: used when neither of the branches above applies ──
		else {
			midGame = 1;
			preferencesEditor.putInt("m", midGame);
            preferencesEditor.commit();
			// Prepare pressed button and derived character data for scoring
			Button activeButton = (Button) view;
			String activeLetter = activeButton.getText().toString();
			pressedButtons.add(activeButton);
			activeButton.setVisibility(-1);
			// Convert to char arrays for positional reveal operations
			char[] activeChars = activeLetter.toCharArray();
			char[] wordChars = currentWord.toCharArray();
			char[] dashChars = dashedWord.toCharArray();
			if (gameOver == 1)
				showWinDialog();
			// Setting spaceSeen without crediting spaces means a later press in branch 1 or 2 for
			// this word will not credit them either.
			spaceSeen = 1;
			if (!currentWord.contains(activeLetter)) {
				// Wrong guess => deduct points and record wrong letter
				wrongLetters = wrongLetters + activeLetter;
				wrongCount++;
				score -= 5;
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				preferencesEditor.putInt("e", score);
				preferencesEditor.putInt("wr", wrongCount);
				preferencesEditor.putString("wrong", wrongLetters);
				letterGraded = 1;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
			} else {
				// Correct guess => reveal every matching position
				for (int i = 0; i < wordChars.length; ++i)
					if (wordChars[i] == activeChars[0]) {
						correctCount += 1;
						dashChars[i] = activeChars[0];
						// In this branch "cu" is only written when the guess is correct. A wrong
						// guess leaves the stored count unchanged.
						preferencesEditor.putInt("cu", correctCount);
						score = score + 5;
						scoreText = Integer.toString(score);
						scoreView.setText(scoreText);
						preferencesEditor.putInt("e", score);
						letterGraded = 1;
						preferencesEditor.putInt("o", letterGraded);
						preferencesEditor.commit();
					}
			}
			dashedWord = new String(dashChars);
			dashView.setText(dashedWord);
			wrongView.setText(wrongLetters);
			preferencesEditor.putString("dash", dashedWord);
			preferencesEditor.commit();
			if (correctCount == wordChars.length) {
				// Word solved => celebrate and advance
				mediaPlayer = MediaPlayer.create(this, R.raw.r1);
				mediaPlayer.start();
				score = Integer.parseInt(scoreText);
				score = score + 30;
				spaceSeen = 0;
				// Unlike branches 1 and 2, startNewWord runs before letterGraded is cleared here.
				// Both are committed before the dialogs are shown.
				startNewWord();
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				Toast.makeText(this, "ایولا", Toast.LENGTH_SHORT).show();
				if (wordIndex < (persianNames.length - 1)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setIcon(titleIcons[wordIndex]);
					builder.setMessage("تبریک");
					builder.setTitle(persianNames[wordIndex]);
					builder.setCancelable(false);
					String buttonText = "زندگی نامه " + persianNames[wordIndex];
					builder.setPositiveButton(buttonText,
							new PointsContinueThirdListener(this));
					builder.setNegativeButton("بعدی",
							new DialogDismissListener(this));
					AlertDialog dialog = builder.create();
					dialog.show();
					wordIndex += 1;
					bannerImage.setImageResource(titleIcons[wordIndex]);
				} else {
					// Only this branch plays the winer sound before the final win dialog.
					mediaPlayer = MediaPlayer.create(this, R.raw.winer);
					mediaPlayer.start();
					showWinDialog();
					gameOver = 1;
					preferencesEditor.putInt("end", gameOver);
					preferencesEditor.commit();
				}
				clueIndex = 0;
				hintMessageIndex = 0;
			}
			if (wrongCount == wordChars.length) {
				// Too many wrong letters => deduct based on current score bracket
				mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
				mediaPlayer.start();
				score = Integer.parseInt(scoreText);
				spaceSeen = 0;
				// In this branch the new word is started and letterGraded cleared before the
				// score tier is chosen. The deduction itself is persisted by the writes at the end
				// of the method.
				startNewWord();
				letterGraded = 0;
				preferencesEditor.putInt("o", letterGraded);
				preferencesEditor.commit();
				if (score >= 90) {
					score -= 90;
					showWrongAnswerDialog();
				} else if (score >= 75) {
					score -= 75;
					showWrongAnswerDialog();
				} else if (score >= 60) {
					score -= 60;
					showWrongAnswerDialog();
				} else if (score >= 45) {
					score -= 45;
					showWrongAnswerDialog();
				} else if (score >= 30) {
					score -= 30;
					showWrongAnswerDialog();
				} else if (score >= 15) {
					score -= 15;
					showWrongAnswerDialog();
				} else if (score >= 10) {
					score -= 10;
					showWrongAnswerDialog();
				} else if (score >= 5) {
					score -= 5;
					showWrongAnswerDialog();
				} else
					showLoseDialog();
			}
			scoreText = Integer.toString(score);
			scoreView.setText(scoreText);
			// Persist the new score and progression markers
			preferencesEditor.putString("k", scoreText);
			preferencesEditor.putInt("h", hintsUsed);
			preferencesEditor.putInt("e", score);
			preferencesEditor.putInt("x", wordIndex);
            preferencesEditor.commit();
		}
	}

	// Prepares the UI for the word at wordIndex: restores all letter buttons, resets
	// counters and the dashed/wrong display, and persists state.
	public void startNewWord() {
		// Each call appends the 32 buttons again to allLetterButtons. The startup loops rely on
		// the first 32 entries being c0..c31 in order.
		bindLetterButtons();
		correctCount = 0;
		wrongCount = 0;
		dashedWord = "";
		wrongLetters = "";
		currentWord = persianNames[wordIndex];
		// Build a blank dashed representation: each letter becomes '-' and spaces
		// become a different character so they can be credited later.
		char[] names = currentWord.toCharArray();
		for (int i = 0; i < currentWord.length(); i++) {
			if (names[i] == ' ') {
				// Spaces get their own marker rather than '-', so restoreDashedWord and the
				// startup button-hiding loop can tell a space slot from an unguessed letter.
				dashedWord += "\u05be";
			} else {
				dashedWord += "-";
			}
		}
		// Make all letter buttons visible again for the new word
		for (int i = 0; i < allLetterButtons.size(); i++) {
			Button b = (Button) allLetterButtons.get(i);
			b.setVisibility(View.VISIBLE);
		}
		// midGame 0 marks that no letter has been pressed for this word. Startup combines it with
		// "o" to choose between a fresh word and a restore.
		midGame = 0;
		preferencesEditor.putInt("m", midGame);
		// Persist the cleared state for SharedPreferences
		preferencesEditor.putString("dash", dashedWord);
		preferencesEditor.putString("wrong", wrongLetters);
		preferencesEditor.putInt("cu", correctCount);
		preferencesEditor.putInt("wr", wrongCount);
		preferencesEditor.commit();
		dashView.setText(dashedWord);
		wrongView.setText(wrongLetters);
	}

	// Rebuilds the dashed representation of a resumed word and persists it.
	public void restoreDashedWord() {
		String savedDash = dashedWord;
		dashedWord = "";
		currentWord = persianNames[wordIndex];
		// savedDash must be at least as long as the current word, because it is indexed by the
		// word's length. This assumes "dash" was saved for the same wordIndex.
		char[] names = savedDash.toCharArray();
		// Rebuild dashedWord from the saved representation
		// '-' = unguessed letter, '\u05be' = space, any letter = revealed
		for (int i = 0; i < currentWord.length(); i++) {
			if (names[i] == '-') { // Unrevealed letter
				dashedWord += "-";
			} else if (names[i] == '\u05be') { // Space
				// Each space slot takes one off the restored correctCount, since the next press
				// credits it again while spaceSeen is 0.
				if (spaceSeen == 0)
					correctCount--;
				dashedWord += "\u05be";
			} else { // Revealed letter: restore to display
				// Revealed letters are copied as-is, so any char other than '-' or the space
				// marker survives a restart.
				dashedWord += String.valueOf(names[i]);
			}
		}
		wrongLetters = String.valueOf(wrongLetters);
		preferencesEditor.putString("dash", dashedWord);
		preferencesEditor.putString("wrong", wrongLetters);
		preferencesEditor.putInt("cu", correctCount);
        preferencesEditor.commit();
		dashView.setText(dashedWord);
		wrongView.setText(wrongLetters);
		// Clearing letterGraded sends the next press to branch 1, which credits spaces again if
		// spaceSeen is 0. This makes up for the decrement above.
		letterGraded = 0;
	}

	// Hides the panels and switches the background to logo5
	public void hideMenuLayouts() {
		menuLayout1.setVisibility(-1);
		menuLayout2.setVisibility(-1);
		menuLayout3.setVisibility(-1);
		menuLayout4.setVisibility(-1);
		menuLayout5.setVisibility(-1);
		menuLayout6.setVisibility(-1);
		if (menuLayout7 != null)
			menuLayout7.setVisibility(-1);
		backgroundLayout.setBackgroundResource(R.drawable.logo5);
	}

	// Shows an exit confirmation dialog with options: yes or no
	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.q);
		builder.setMessage("میخوای بری؟");
		builder.setTitle("خروج");
		builder.setCancelable(true);
		builder.setPositiveButton("بله", new SaveAndExitListener2(this));
		builder.setNegativeButton("خیر", new SuccessToastListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// Shows the "player won the game" dialog after every name is solved
	public void showWinDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.bar);
		builder.setMessage("امتیاز شما:" + Integer.toString(score));
		builder.setTitle("تبریک :) شما برنده شدید");
		builder.setCancelable(false);
		builder.setPositiveButton("زندگی نامه دانشمندان",
				new OpenM1Listener(this));
		builder.setNegativeButton("خروج", new SaveAndExitListener2(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// Shows the lost-game dialog with the current score
	public void showLoseDialog() {
		// Update best score before displaying
		if (bestScore < score)
			bestScore = score;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.baz);
		builder.setMessage("امتیاز شما:" + Integer.toString(score));
		builder.setTitle("متاسفانه :( شما بازنده شدید");
		builder.setCancelable(false);
		builder.setPositiveButton("خروج", new ResetAndExitListener(this));
		builder.setNegativeButton("ادامه می دهم", new DismissAndRestartListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// Hides the panels except menuLayout7 and switches the background to logo5
	public void hideAllLayouts() {
		menuLayout1.setVisibility(-1);
		menuLayout2.setVisibility(-1);
		menuLayout3.setVisibility(-1);
		menuLayout4.setVisibility(-1);
		menuLayout5.setVisibility(-1);
		menuLayout6.setVisibility(-1);
		backgroundLayout.setBackgroundResource(R.drawable.logo5);
	}

	// Shows the panels again and switches the background to logo4
	public void showMenuLayouts() {
		menuLayout1.setVisibility(View.VISIBLE);
		menuLayout2.setVisibility(View.VISIBLE);
		menuLayout3.setVisibility(View.VISIBLE);
		menuLayout4.setVisibility(View.VISIBLE);
		menuLayout5.setVisibility(View.VISIBLE);
		menuLayout6.setVisibility(View.VISIBLE);
		backgroundLayout.setBackgroundResource(R.drawable.logo4);
	}

	// Shows a clue for the current name, or a message once the clues are used up
	public void showClueDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// imageIcons, titleIcons, persianNames, englishNames and clueTexts are all indexed by the
		// same wordIndex, so their entries must stay in the same order.
		builder.setIcon(imageIcons[wordIndex]);
		builder.setMessage("تصویر");
		// Only indexes 0 to 2 exist per row of clueTexts. After that the message comes from
		// hintMessages, which has 11 entries, so hintMessageIndex must stay within 0 to 10.
		if (clueIndex < 3)
			builder.setTitle(clueTexts[wordIndex][clueIndex]);
		else
			builder.setTitle(hintMessages[hintMessageIndex]);
		builder.setCancelable(true);
		builder.setPositiveButton("راهنما", new ScoreDeductListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// Looks up each letter button by its resource ID and adds it to
	// allLetterButtons so they can be iterated uniformly.
	public void bindLetterButtons() {
		letterButton0 = (Button) findViewById(R.id.c0);
		letterButton1 = (Button) findViewById(R.id.c1);
		letterButton2 = (Button) findViewById(R.id.c2);
		letterButton3 = (Button) findViewById(R.id.c3);
		letterButton4 = (Button) findViewById(R.id.c4);
		letterButton5 = (Button) findViewById(R.id.c5);
		letterButton6 = (Button) findViewById(R.id.c6);
		letterButton7 = (Button) findViewById(R.id.c7);
		letterButton8 = (Button) findViewById(R.id.c8);
		letterButton9 = (Button) findViewById(R.id.c9);
		letterButton10 = (Button) findViewById(R.id.c10);
		letterButton11 = (Button) findViewById(R.id.c11);
		letterButton12 = (Button) findViewById(R.id.c12);
		letterButton13 = (Button) findViewById(R.id.c13);
		letterButton14 = (Button) findViewById(R.id.c14);
		letterButton15 = (Button) findViewById(R.id.c15);
		letterButton16 = (Button) findViewById(R.id.c16);
		letterButton17 = (Button) findViewById(R.id.c17);
		letterButton18 = (Button) findViewById(R.id.c18);
		letterButton19 = (Button) findViewById(R.id.c19);
		letterButton20 = (Button) findViewById(R.id.c20);
		letterButton21 = (Button) findViewById(R.id.c21);
		letterButton22 = (Button) findViewById(R.id.c22);
		letterButton23 = (Button) findViewById(R.id.c23);
		letterButton24 = (Button) findViewById(R.id.c24);
		letterButton25 = (Button) findViewById(R.id.c25);
		letterButton26 = (Button) findViewById(R.id.c26);
		letterButton27 = (Button) findViewById(R.id.c27);
		letterButton28 = (Button) findViewById(R.id.c28);
		letterButton29 = (Button) findViewById(R.id.c29);
		letterButton30 = (Button) findViewById(R.id.c30);
		letterButton31 = (Button) findViewById(R.id.c31);
		allLetterButtons.add(letterButton0);
		allLetterButtons.add(letterButton1);
		allLetterButtons.add(letterButton2);
		allLetterButtons.add(letterButton3);
		allLetterButtons.add(letterButton4);
		allLetterButtons.add(letterButton5);
		allLetterButtons.add(letterButton6);
		allLetterButtons.add(letterButton7);
		allLetterButtons.add(letterButton8);
		allLetterButtons.add(letterButton9);
		allLetterButtons.add(letterButton10);
		allLetterButtons.add(letterButton11);
		allLetterButtons.add(letterButton12);
		allLetterButtons.add(letterButton13);
		allLetterButtons.add(letterButton14);
		allLetterButtons.add(letterButton15);
		allLetterButtons.add(letterButton16);
		allLetterButtons.add(letterButton17);
		allLetterButtons.add(letterButton18);
		allLetterButtons.add(letterButton19);
		allLetterButtons.add(letterButton20);
		allLetterButtons.add(letterButton21);
		allLetterButtons.add(letterButton22);
		allLetterButtons.add(letterButton23);
		allLetterButtons.add(letterButton24);
		allLetterButtons.add(letterButton25);
		allLetterButtons.add(letterButton26);
		allLetterButtons.add(letterButton27);
		allLetterButtons.add(letterButton28);
		allLetterButtons.add(letterButton29);
		allLetterButtons.add(letterButton30);
		allLetterButtons.add(letterButton31);
	}

	// Shows the wrong-answer dialog with options: exit or try again
	public void showWrongAnswerDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.wr);
		builder.setMessage("اشتباه");
		builder.setTitle(" ");
		builder.setCancelable(false);
		builder.setPositiveButton("خروج", new ResetProgressListener(this));
		builder.setNegativeButton("دوباره", new RetryListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Required by Animation.AnimationListener. Nothing happens when an animation ends.
	 */
	public void onAnimationEnd(Animation arg0) {
	}

	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m);
		// The screen is locked to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Bind all main UI elements from the layout
		scoreView = (TextView) findViewById(R.id.txtk);
		libraryView = (TextView) findViewById(R.id.txtkk);
		dashView = (TextView) findViewById(R.id.txtdash);
		wrongView = (TextView) findViewById(R.id.txtwrong);
		tizerButton = (Button) findViewById(R.id.btnReset);
		nextButton = (Button) findViewById(R.id.next);
		shopButton = (Button) findViewById(R.id.exit3);
		picturesButton = (Button) findViewById(R.id.btnref);
		resourcesButton = (Button) findViewById(R.id.help);
		clueButton = (Button) findViewById(R.id.btnaks);
		helpImage = (ImageView) findViewById(R.id.imghelp);
		bannerImage = (ImageView) findViewById(R.id.imgb);
		// Load zoom animations for the banner image
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
		// Start the move animations on the clue button, score, library and next views
		Animation clueMove = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move2);
		clueMove.setAnimationListener(this);
		clueButton.startAnimation(clueMove);
		Animation scoreMove = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move);
		scoreMove.setAnimationListener(this);
		scoreView.startAnimation(scoreMove);
		Animation libraryMove = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move2);
		libraryMove.setAnimationListener(this);
		libraryView.startAnimation(libraryMove);
		Animation nextMove = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move);
		nextMove.setAnimationListener(this);
		nextButton.startAnimation(nextMove);
		// Attach the zoom animations to the banner image; the second replaces the first
		bannerImage.setAnimation(zoomIn);
		bannerImage.setAnimation(zoomOut);
		// Bind the panels
		menuLayout1 = (LinearLayout) findViewById(R.id.ly1);
		menuLayout2 = (LinearLayout) findViewById(R.id.ly2);
		menuLayout3 = (LinearLayout) findViewById(R.id.ly3);
		menuLayout4 = (LinearLayout) findViewById(R.id.ly4);
		menuLayout5 = (LinearLayout) findViewById(R.id.ly5);
		menuLayout6 = (LinearLayout) findViewById(R.id.ly6);
		backgroundLayout = (LinearLayout) findViewById(R.id.lyback);
		// Bind SharedPreferences (used for persistent game state)
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		// Restore all saved game state from SharedPreferences
		score = preferences.getInt("e", score);
		leaveCount = preferences.getInt("reqcu", leaveCount);
		scoreText = preferences.getString("k", scoreText);
		wordIndex = preferences.getInt("x", wordIndex);
		bestScore = preferences.getInt("b", bestScore);
		hintsUsed = preferences.getInt("h", hintsUsed);
		correctCount = preferences.getInt("cu", correctCount);
		midGame = preferences.getInt("m", midGame);
        // "o" is 1 once a letter has been graded for the current word. A solved or failed word
        // resets it to 0.
        letterGraded = preferences.getInt("o", letterGraded);
		bookCount = preferences.getInt("book", bookCount);
		wrongCount = preferences.getInt("wr", wrongCount);
		wrongLetters = preferences.getString("wrong", wrongLetters);
		dashedWord = preferences.getString("dash", dashedWord);
        gameOver = preferences.getInt("end", gameOver);
		scoreView.setText(scoreText);
		// "k" is written back at once, so it exists in preferences even when it came from the
		// field default.
		preferencesEditor.putString("k", scoreText);
        preferencesEditor.commit();
		dashView.setText(dashedWord);
		wrongView.setText(wrongLetters);
		// Requires the restored "x" to be a valid index into titleIcons.
		bannerImage.setImageResource(titleIcons[wordIndex]);
		// Read bundle extras passed from other activities (bonus, clue purchases, score).
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			bonusFlag = bundle.getInt("kh");
			buy2Flag = bundle.getInt("buy2");
			savedScore = bundle.getInt("e2");
			buyFlag = bundle.getInt("buy");
			// Count a bought clue book
			if (buyFlag == 1) {
				bookCount++;
				preferencesEditor.putInt("book", bookCount);
                preferencesEditor.commit();
				buyFlag = 0;
			}
			// Update letterGraded from the value the caller passed
			letterGraded = bundle.getInt("o");
			if (buy2Flag == 1) {
				bookCount++;
				preferencesEditor.putInt("book", bookCount);
                preferencesEditor.commit();
				buy2Flag = 0;
			}
			// An "kh" extra of 1 adds 500 points and shows the panels again, which a score of zero
			// would otherwise hide.
			if (bonusFlag == 1) {
				score = score + 500;
				scoreText = Integer.toString(score);
				scoreView.setText(scoreText);
				preferencesEditor.putString("k", scoreText);
				preferencesEditor.putInt("e", score);
				preferencesEditor.putInt("book", bookCount);
                preferencesEditor.commit();
				showMenuLayouts();
				bonusFlag = 0;
			}
		}
		// Override score with the caller-supplied value if it is non-zero
		if (savedScore != 0) {
			score = savedScore;
			scoreText = Integer.toString(score);
			scoreView.setText(scoreText);
			preferencesEditor.putString("k", scoreText);
			preferencesEditor.putInt("e", score);
            preferencesEditor.commit();
		}
		// With no points left, hide the panels instead of starting a word
		if (score <= 0) {
			hideAllLayouts();
		} else {
			// Hide letter buttons for letters already used (from restored dashed/wrong state)
			bindLetterButtons();
			// On first run "dash" and "wrong" are absent and the fields default to null, hence the
			// null checks. Any button whose letter already appears in either string is hidden.
			if (dashedWord != null) {
				// The fixed bound of 32 matches the c0..c31 buttons bound just above.
				for (int i = 0; i < 32; i++) {
					if (dashedWord.contains(((Button) allLetterButtons.get(i))
							.getText().toString())) {
						Button b = (Button) allLetterButtons.get(i);
						b.setVisibility(-1);
					}
				}
			}
			if (wrongLetters != null) {
				for (int i = 0; i < 32; i++) {
					if (wrongLetters.contains(((Button) allLetterButtons.get(i))
							.getText().toString())) {
						Button b = (Button) allLetterButtons.get(i);
						b.setVisibility(-1);
					}
				}
			}
			// Route to the correct game continuation flow based on saved state
			if (gameOver == 1)
				showWinDialog();
			else if (score < 14)
				hideMenuLayouts();
			else if (letterGraded == 0)
				startNewWord();
			else if (letterGraded == 1 && midGame == 0) {
				// resumeFlag stays 1 for the rest of this activity, so branch 2 handles later
				// presses only while letterGraded is 1.
				resumeFlag = 1;
				startNewWord();
			} else
				restoreDashedWord();
		}
		// ── OnClick Methods ──
		resourcesButton.setOnClickListener(new ShowResourcesListener(this));
		bannerImage.setOnClickListener(new ToggleAnimationListener(this, zoomIn, zoomOut));
		libraryView.setOnClickListener(new StartLessonListener(this));
		nextButton.setOnClickListener(new ScoreRedeemClickListener(this));
		shopButton.setOnClickListener(new OpenShopClick(this));
		tizerButton.setOnClickListener(new OpenTizerClick(this));
		scoreView.setOnClickListener(new OpenHelpClick(this));
		clueButton.setOnClickListener(new ShowHintDialogClick(this));
		picturesButton.setOnClickListener(new OpenM1Click(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Once the dialog is shown the back key is handled, so the activity stays until one of the
		// dialog's buttons is pressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.q);
			builder.setMessage("میخوای بری؟");
			builder.setTitle("خروج");
			builder.setCancelable(true);
			builder.setPositiveButton("بله", new SaveAndExitListener(this));
			builder.setNegativeButton("نظر دهید", new RateAppListener(this));
			AlertDialog dialog = builder.create();
			dialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
