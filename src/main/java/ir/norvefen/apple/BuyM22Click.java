package ir.norvefen.apple;

/**
 * The shelf button of M22: the same library purchase as BuyM11Click.
 */
class BuyM22Click extends BuyM11Click
{

	BuyM22Click(M22 a)
	{
		super(a);
	}

}
