package ir.norvefen.apple;

/**
 * The shelf button of M33: the same library purchase as BuyM11Click.
 */
class Buy233 extends BuyM11Click
{

	Buy233(M33 a)
	{
		super(a);
	}

}
