package ir.norvefen.apple;

/**
 * Tizer's image 4: opens Showtizer on page 4.
 */
class TizerItemFourClick extends TizerItemOneClick
{

	TizerItemFourClick(Tizer a)
	{
		super(a, 4);
	}

}
