package ir.norvefen.apple;

/**
 * The shelf button of M55: the same library purchase as BuyM11Click.
 */
class BuyM55Click extends BuyM11Click
{

	BuyM55Click(M55 a)
	{
		super(a);
	}

}
