package ir.norvefen.apple;

/**
 * Tizer's image 7: opens Showtizer on page 7.
 */
class TizerItemSevenClick extends TizerItemOneClick
{

	TizerItemSevenClick(Tizer a)
	{
		super(a, 7);
	}

}
