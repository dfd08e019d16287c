package ir.norvefen.apple;

/**
 * Runs when the splash delay is over and moves on as a tap would, unless a tap already did.
 */
class SplashTimerTask implements Runnable
{

	final K activity;

	SplashTimerTask(K a)
	{
		activity=a;
	}

	@Override
	public void run() {
		if (activity.count == 0)
			new SplashSkipClick(activity).onClick(null);
	}

}
