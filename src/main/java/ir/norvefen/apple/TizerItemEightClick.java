package ir.norvefen.apple;

/**
 * Tizer's image 8: opens Showtizer on page 8.
 */
class TizerItemEightClick extends TizerItemOneClick
{

	TizerItemEightClick(Tizer a)
	{
		super(a, 8);
	}

}
