; Sample for the haRVey stand-in: satisfiable.
(declare-const x Int)
(assert (> x 0))
(check-sat)
