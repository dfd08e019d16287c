package ir.norvefen.apple;

/**
 * Runs when the intro delay is over and moves on as a tap would, unless a tap already did.
 */
class IntroTimerTask implements Runnable
{

	final S activity;

	IntroTimerTask(S a)
	{
		activity=a;
	}

	@Override
	public void run() {
		if (activity.clickCount == 0)
			new IntroSkipClick(activity).onClick(null);
	}

}
