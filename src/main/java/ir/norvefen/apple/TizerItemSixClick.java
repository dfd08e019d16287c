package ir.norvefen.apple;

/**
 * Tizer's image 6: opens Showtizer on page 6.
 */
class TizerItemSixClick extends TizerItemOneClick
{

	TizerItemSixClick(Tizer a)
	{
		super(a, 6);
	}

}
