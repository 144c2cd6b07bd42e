package com.dorvano.finance.gfloans;

public final class R {

  public static final class drawable {
    public static final int gf_ic_loan_close = 0x7f0806ec;

    public static final int gf_ic_loan_left_arrow = 0x7f0806ed;

    public static final int gf_ic_show_receipt = 0x7f080724;
  }

  public static final class id {
    public static final int action_applicationFragment_to_loanApplicationUpdateFragment = 0x7f0a00d0;

    public static final int action_applicationFragment_to_preMasakFragment = 0x7f0a00d1;

    public static final int action_applicationFragment_to_ratesFragment = 0x7f0a00d2;

    public static final int action_loanApplicationUpdateFragment_to_loanDocumentsFragment = 0x7f0a0128;

    public static final int action_loanApplicationUpdateFragment_to_paymentDetailFragment = 0x7f0a0129;

    public static final int action_loanApplicationUpdateFragment_to_preMasakFragment = 0x7f0a012a;

    public static final int action_loanClosureFragment_to_loanExecuteClosureFragment = 0x7f0a012b;

    public static final int action_loanDetailsFragment_to_loanInsuranceDetailFragment = 0x7f0a012c;

    public static final int action_loanDocumentsFragment_to_applicationFragment = 0x7f0a012d;

    public static final int action_loanDocumentsFragment_to_loanExecuteFragment = 0x7f0a012e;

    public static final int action_loanExecuteFragment_to_applicationFragment = 0x7f0a012f;

    public static final int action_loanInstallmentFragment_to_loanExecuteInstallmentFragment = 0x7f0a0130;

    public static final int action_loanInsuranceDetailFragment_to_loanExecuteInsuranceFragment = 0x7f0a0131;

    public static final int action_loanInsuranceDetailFragment_to_loanInsuranceDocumentFragment = 0x7f0a0132;

    public static final int action_loanInsuranceDetailFragment_to_loanInsuranceSignDocumentFragment = 0x7f0a0133;

    public static final int action_loanInsuranceSignDocumentFragment_to_loanExecuteInsuranceFragment = 0x7f0a0134;

    public static final int action_loanInterimDocumentsFragment_to_loanExecuteInterimFragment = 0x7f0a0135;

    public static final int action_loanInterimPaymentFragment_to_loanInterimDocumentsFragment = 0x7f0a0136;

    public static final int action_loanInterimPaymentFragment_to_loanInterimPaymentPlanFragment = 0x7f0a0137;

    public static final int action_loanSimulationFragment_to_ratesFragment = 0x7f0a0139;

    public static final int action_masakFragment_to_loanDocumentsFragment = 0x7f0a0143;

    public static final int action_preMasakFragment_to_masakFragment = 0x7f0a015a;

    public static final int applicationFragment = 0x7f0a035f;

    public static final int application_nav_graph = 0x7f0a0361;

    public static final int closure_nav_graph = 0x7f0a0728;

    public static final int dashboard_nav_graph = 0x7f0a088a;

    public static final int details_nav_graph = 0x7f0a093a;

    public static final int fragment_container = 0x7f0a0bbd;

    public static final int interim_payment_nav_graph = 0x7f0a0eb6;

    public static final int loanApplicationUpdateFragment = 0x7f0a10a8;

    public static final int loanClosureFragment = 0x7f0a10a9;

    public static final int loanDetailsFragment = 0x7f0a10aa;

    public static final int loanDocumentsFragment = 0x7f0a10ab;

    public static final int loanExecuteClosureFragment = 0x7f0a10ac;

    public static final int loanExecuteFragment = 0x7f0a10ad;

    public static final int loanExecuteInstallmentFragment = 0x7f0a10ae;

    public static final int loanExecuteInsuranceFragment = 0x7f0a10af;

    public static final int loanExecuteInterimFragment = 0x7f0a10b0;

    public static final int loanInstallmentFragment = 0x7f0a10b1;

    public static final int loanInsuranceDetailFragment = 0x7f0a10b2;

    public static final int loanInsuranceDocumentFragment = 0x7f0a10b3;

    public static final int loanInsuranceSignDocumentFragment = 0x7f0a10b4;

    public static final int loanInterimDocumentsFragment = 0x7f0a10b5;

    public static final int loanInterimPaymentFragment = 0x7f0a10b6;

    public static final int loanInterimPaymentPlanFragment = 0x7f0a10b7;

    public static final int loanListFragment = 0x7f0a10b9;

    public static final int loanSimulationFragment = 0x7f0a10ba;

    public static final int masakFragment = 0x7f0a116e;

    public static final int paymentDetailFragment = 0x7f0a13af;

    public static final int paymentPlanFragment = 0x7f0a13bd;

    public static final int payment_nav_graph = 0x7f0a13cc;

    public static final int payment_plan_nav_graph = 0x7f0a13d3;

    public static final int preMasakFragment = 0x7f0a145b;

    public static final int ratesFragment = 0x7f0a1610;

    public static final int simulation_nav_graph = 0x7f0a1a75;
  }

  public static final class layout {
    public static final int gf_activity_loan_application = 0x7f0d02c1;
  }

  public static final class navigation {
    public static final int application_nav_graph = 0x7f110000;

    public static final int calculation_nav_graph = 0x7f110005;

    public static final int closure_nav_graph = 0x7f110006;

    public static final int details_nav_graph = 0x7f110008;

    public static final int installment_nav_graph = 0x7f110018;

    public static final int interim_payment_nav_graph = 0x7f110019;

    public static final int list_nav_graph = 0x7f11001b;

    public static final int payment_plan_nav_graph = 0x7f110040;
  }
}
