package ir.norvefen.apple;

/**
 * Tizer's image 3: opens Showtizer on page 3.
 */
class TizerItemThreeClick extends TizerItemOneClick
{

	TizerItemThreeClick(Tizer a)
	{
		super(a, 3);
	}

}
