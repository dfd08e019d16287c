package ir.norvefen.apple;

/**
 * Tizer's image 9: opens Showtizer on page 9.
 */
class TizerItemNineClick extends TizerItemOneClick
{

	TizerItemNineClick(Tizer a)
	{
		super(a, 9);
	}

}
