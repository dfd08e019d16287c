package ir.norvefen.apple;

/**
 * The shelf button of M33: the same library purchase as BuyM11Click.
 */
class BuyM33Click extends BuyM11Click
{

	BuyM33Click(M33 a)
	{
		super(a);
	}

}
