package ir.norvefen.apple;

/**
 * Tizer's image 2: opens Showtizer on page 2.
 */
class TizerItemTwoClick extends TizerItemOneClick
{

	TizerItemTwoClick(Tizer a)
	{
		super(a, 2);
	}

}
