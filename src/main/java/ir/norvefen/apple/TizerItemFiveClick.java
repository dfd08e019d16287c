package ir.norvefen.apple;

/**
 * Tizer's image 5: opens Showtizer on page 5.
 */
class TizerItemFiveClick extends TizerItemOneClick
{

	TizerItemFiveClick(Tizer a)
	{
		super(a, 5);
	}

}
